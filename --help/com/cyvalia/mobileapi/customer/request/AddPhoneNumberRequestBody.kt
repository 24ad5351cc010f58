package com.cyvalia.mobileapi.customer.request

import kotlinx.serialization.Serializable

/**
 * No defaults, so decoding fails unless both fields are present.
 */
@Serializable
data class AddPhoneNumberRequestBody(
    val phoneNumber: String,
    val verificationCode: String
)
