package com.fenvotor.android.myuhaul.core.network.customer.model

import com.cyvalia.network.UUIDSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.util.UUID

/**
 * Keys must match the server's PascalCase names exactly. Both GUID fields are parsed by
 * UUIDSerializer. Only isPasswordSet accepts JSON null; a null in any other field fails decoding.
 */
@Serializable
data class AuthenticatedUserDTO(
    @SerialName("ID")
    val customerId: Int,

    @SerialName("CustomerGuid")
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,

    @SerialName("Username")
    val username: String,

    @SerialName("FirstName")
    val firstName: String,

    @SerialName("LastName")
    val lastName: String,

    @SerialName("AuthenticationGuid")
    @Serializable(with = UUIDSerializer::class)
    val authenticationGuid: UUID,

    @SerialName("IsPasswordSet")
    val isPasswordSet: Boolean?,
)
