package com.cyvalia.mobileapi.auth.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The code is an Int, so it is sent as a number and leading zeros are lost.
 */
@Serializable
internal data class VerifySignInCodeRequestBody(
    @SerialName("customerGuid")
    val customerGuidHash: String,
    val emailOrPhone: String,
    val code: Int,
    val recognizedDeviceToken: String
)
