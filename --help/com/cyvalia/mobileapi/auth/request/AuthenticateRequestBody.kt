package com.cyvalia.mobileapi.auth.request

import kotlinx.serialization.Serializable

/**
 * Request body to authenticate
 */
@Serializable
internal data class AuthenticateRequestBody (
    val username: String,
    val password: String,
    val recognizedDeviceToken: String
)
