package com.fenvotor.android.myuhaul.core.network.login.model

import com.fenvotor.android.myuhaul.core.network.serializer.InstantSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * expires needs InstantSerializer because kotlinx.serialization has no built-in java.time.Instant
 * serializer.
 */
@Serializable
data class AuthCookieDTO(
    val name: String,
    val value: String,
    @Serializable(with = InstantSerializer::class)
    val expires: Instant
)
