package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * id falls back to 0 when absent; the other three fields must be present.
 */
@Serializable
data class CustomerPhoneDTO(
    val id: Int = 0,
    val phoneNumber: String,
    val isVerified: Boolean,
    val isPrimary: Boolean
)
