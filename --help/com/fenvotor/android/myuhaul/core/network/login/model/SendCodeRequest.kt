package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * UUID has no built-in kotlinx serializer, so customerGuid uses UUIDSerializer.
 */
@Serializable
data class SendCodeRequest(
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,
    val emailOrPhone: String
)
