package com.fenvotor.android.myuhaul.core.network.authcookie.model

import java.time.Instant

/**
 * The constructor is internal, so other modules cannot call it directly.
 */
public data class AuthCookie internal constructor(
    val name: String,
    val cookie: String,
    val customerGuid: String,
    val expiresTime: Instant,
)
