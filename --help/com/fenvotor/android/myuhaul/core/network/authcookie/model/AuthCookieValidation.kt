package com.fenvotor.android.myuhaul.core.network.authcookie.model

import java.time.Instant

data class AuthCookieValidation(
    val customerGuid: String,
    val expiresTime: Instant,
    val authLevel: AuthCookieLevel
)
