package com.cyvalia.mobileapi.auth.response

import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO
import com.cyvalia.mobileapi.auth.model.NativeResetPasswordResult
import kotlinx.serialization.Serializable

/**
 * Response of the reset-password call; the authentication cookie is optional.
 */
@Serializable
data class ResetPasswordResponseBody(
    val success: Boolean,
    val result: NativeResetPasswordResult,
    val authenticationCookie: NativeAuthenticationCookieDTO? = null
)
