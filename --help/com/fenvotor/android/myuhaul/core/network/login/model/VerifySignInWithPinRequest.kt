package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * pin is an Int, so leading zeros are not kept; customerGuid goes through UUIDSerializer.
 */
@Serializable
data class VerifySignInWithPinRequest(
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,
    val emailOrPhone: String,
    val pin: Int,
)
