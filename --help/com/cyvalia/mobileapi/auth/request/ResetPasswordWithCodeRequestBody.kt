package com.cyvalia.mobileapi.auth.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body to change your password
 */
@Serializable
data class ResetPasswordWithCodeRequestBody (
    @SerialName("customerGuid")
    val customerGuidHash: String,
    val verificationCode: Int,
    val recognizedDeviceToken: String,
    val password: String
)
