package com.fenvotor.android.myuhaul.core.network.authcookie.model

import com.fenvotor.android.myuhaul.core.network.serializer.ServerDateSerializer
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every field but isValid is nullable; ServerDateSerializer parses expiresUtc into an Instant.
 */
@Serializable
data class AuthCookieValidationDTO(
    val isValid: Boolean,
    val customerGuid: String?,

    @Serializable(with = ServerDateSerializer::class)
    val expiresUtc: Instant?,

    val authLevel: AuthCookieLevel?
)
