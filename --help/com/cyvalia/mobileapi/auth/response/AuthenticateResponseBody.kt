package com.cyvalia.mobileapi.auth.response

import kotlinx.serialization.Serializable
import com.cyvalia.mobileapi.auth.model.NativeAuthenticateResult
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO

/**
 * Cookie is nullable, and its type does not tie it to success.
 */
@Serializable
data class AuthenticateResponseBody(
    val success: Boolean,
    val result: NativeAuthenticateResult,
    val authenticationCookie: NativeAuthenticationCookieDTO?
)
