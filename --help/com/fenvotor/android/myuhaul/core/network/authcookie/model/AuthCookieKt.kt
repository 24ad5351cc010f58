package com.fenvotor.android.myuhaul.core.network.authcookie.model

/**
 * Throws NullPointerException if any of the four nullable fields is null.
 */
internal fun AuthCookieDTO.toDomain() =
    AuthCookie(
        name = authCookieName!!,
        cookie = authCookie!!,
        customerGuid = customerGuid!!,
        expiresTime = expiresUtc!!,
    )
