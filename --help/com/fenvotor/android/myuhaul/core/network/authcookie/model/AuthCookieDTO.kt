package com.fenvotor.android.myuhaul.core.network.authcookie.model

import com.fenvotor.android.myuhaul.core.network.serializer.ServerDateSerializer

import java.time.Instant

import kotlinx.serialization.Serializable

@Serializable
data class AuthCookieDTO(
    val result: String,
    val customerGuid: String?,
    val authCookie: String?,
    val authCookieName: String?,
    @Serializable(with = ServerDateSerializer::class)
    val expiresUtc: Instant?,
)
