package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.Serializable

/**
 * Only username may be missing from the payload; any other missing field fails decoding.
 */
@Serializable
data class CustomerDTO(
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,
    @Serializable(with = UUIDSerializer::class)
    val authenticationGuid: UUID,
    val username: String? = null,
    val id: Int,
    val firstName: String,
    val lastName: String
)
