package com.cyvalia.mobileapi.customer.request

import kotlinx.serialization.Serializable

/**
 * No format check happens here; any string is serialized unchanged.
 */
@Serializable
data class PhoneVerificationCodeRequestBody(
    val phoneNumber: String
)
