package com.cyvalia.mobileapi.auth.response

import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO
import kotlinx.serialization.Serializable

/**
 * Response of the verify-sign-in-code call; the authentication cookie is optional.
 */
@Serializable
data class VerifySignInCodeResponseBody(
    val success: Boolean,
    val result: String,
    val authenticationCookie: NativeAuthenticationCookieDTO? = null
)
