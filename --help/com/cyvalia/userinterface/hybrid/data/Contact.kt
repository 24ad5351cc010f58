package com.cyvalia.userinterface.hybrid.data

import kotlinx.serialization.Serializable

/**
 * Every field is nullable so types that were not requested stay null.
 */
@Serializable
data class Contact(
    val name: String?,
    val address: Address?,
    val email: String?,
    val phone: String?
)
