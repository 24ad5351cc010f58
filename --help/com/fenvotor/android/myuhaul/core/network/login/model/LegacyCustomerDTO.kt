package com.fenvotor.android.myuhaul.core.network.login.model

import com.cyvalia.network.UUIDSerializer
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present or decoding fails; only username and
 * preferredLanguageTypeId may be absent, becoming null.
 */
@Serializable
data class LegacyCustomerDTO(
    @SerialName("customerGuid")
    @Serializable(with = UUIDSerializer::class)
    val customerGuid: UUID,
    @SerialName("authenticationGuid")
    @Serializable(with = UUIDSerializer::class)
    val authenticationGuid: UUID,
    @SerialName("username")
    val username: String? = null,
    @SerialName("id")
    val id: Int,
    @SerialName("firstName")
    val firstName: String,
    @SerialName("lastName")
    val lastName: String,
    @SerialName("preferredLanguageTypeId")
    val preferredLanguageTypeId: Short? = null
)
