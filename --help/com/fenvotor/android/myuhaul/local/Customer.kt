package com.fenvotor.android.myuhaul.local

import java.util.UUID

/**
 * Equality covers all four fields, so records with equal GUIDs but different names are unequal.
 */
data class Customer(
    val customerGuid: UUID,
    val authenticationGuid: UUID,
    val firstName: String,
    val lastName: String,
    val username: String? = null,
)
