package com.fenvotor.android.myuhaul.core.network.customer.model

import java.util.UUID

/**
 * Only username may be null; both GUIDs and names are always required.
 */
data class AuthenticatedUser(
    val customerGuid: UUID,
    val authenticationGuid: UUID,
    val username: String?,
    val firstName: String,
    val lastName: String,
)
