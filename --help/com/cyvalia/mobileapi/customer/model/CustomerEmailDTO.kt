package com.cyvalia.mobileapi.customer.model

import kotlinx.serialization.Serializable

/**
 * Only id may be omitted (defaults to 0); other fields are required.
 */
@Serializable
data class CustomerEmailDTO(
    val id: Int = 0,
    val emailAddress: String,
    val isVerified: Boolean,
    val isPrimary: Boolean,
)
