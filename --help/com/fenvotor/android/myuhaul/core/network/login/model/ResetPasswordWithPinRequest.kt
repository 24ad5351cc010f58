package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * java.util.UUID has no built-in kotlinx serializer, so customerGuid goes through UUIDSerializer.
 */
@Serializable
data class ResetPasswordWithPinRequest(
    @Serializable(with = UUIDSerializer::class) val customerGuid: UUID,
    val password: String,
    val pin: Int
)
