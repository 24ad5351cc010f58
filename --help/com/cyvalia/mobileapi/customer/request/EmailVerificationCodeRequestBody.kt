package com.cyvalia.mobileapi.customer.request

import kotlinx.serialization.Serializable

/**
 * Serializes as an object with one key, not as a bare string.
 */
@Serializable
data class EmailVerificationCodeRequestBody(
    val emailAddress: String
)
