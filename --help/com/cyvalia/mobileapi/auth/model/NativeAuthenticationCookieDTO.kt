package com.cyvalia.mobileapi.auth.model

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * customerGuid is Contextual, so the Json instance must register a UUID serializer or
 * serialization fails.
 */
@Serializable
data class NativeAuthenticationCookieDTO(
    val name: String,
    val value: String,
    val expires: String,
    @Contextual val customerGuid: UUID,
    val recognizedDeviceToken: String
)
