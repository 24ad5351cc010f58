package com.fenvotor.android.myuhaul.core.network.login.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let the payload omit authCookie and customer without a decode failure.
 */
@Serializable
data class VerifySignInResponse(
    val success: Boolean,
    val authCookie: AuthCookieDTO? = null,
    val customer: CustomerDTO? = null
)
