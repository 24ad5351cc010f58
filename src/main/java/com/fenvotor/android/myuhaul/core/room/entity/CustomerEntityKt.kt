@file:JvmName("CustomerEntityKt")

package com.fenvotor.android.myuhaul.core.room.entity

import java.text.ParsePosition
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.UUID

/**
 * Instant.toString() writes ISO-8601 in UTC, which Instant.parse in toEntity reads back first.
 */
fun AuthCookieEntity.toDomain(
    customerGuid: UUID,
    recognizedDeviceToken: String
): NativeAuthenticationCookieDTO {
    return NativeAuthenticationCookieDTO(
        name,
        cookie,
        expiresTime.toString(),
        customerGuid,
        recognizedDeviceToken
    )
}

/**
 * When omitted, the fallback is the time of this call.
 */
fun NativeAuthenticationCookieDTO.toEntity(defaultExpiresTime: Instant = Instant.now()): AuthCookieEntity {
    // Attempt to parse the string to Instant, fallback to defaultExpiresTime if parsing fails
    val instant = runCatching {
            // Try standard ISO format first
            Instant.parse(expires)
        }.getOrElse {
            // Fallback to the unusual format that is not ISO format
            try {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSXXX")
                // Any exception from parsing or from the conversion falls through to defaultExpiresTime,
                // so a bad expires string never escapes.
                formatter.parse(expires, Instant::from)
            } catch (fallbackException: Exception) {
                defaultExpiresTime
            }
        }

    return AuthCookieEntity(
        name = name,
        cookie = value,
        expiresTime = instant
    )
}
