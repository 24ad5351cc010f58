package com.fenvotor.android.myuhaul.core.network.profile.model

import com.fenvotor.android.myuhaul.core.network.serializer.ProfilePhotoTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * CustomerID, DateCreated and ID fall back to defaults when absent. MimeType and PhotoTypeCodeId
 * have none, so decoding needs them in the payload.
 */
@Serializable
data class ProfilePhotoDTO(
    @SerialName("CustomerID") val customerId: Int = 0,
    @SerialName("DateCreated") val createDate: String = "",
    @SerialName("ID") val objectId: Int = 0,
    @SerialName("MimeType") val mimeType: String,
    @SerialName("PhotoBytes") val photoBytes: String?,
    @Serializable(with = ProfilePhotoTypeSerializer::class) @SerialName("PhotoTypeCodeId") val photoTypeCodeId: ProfilePhotoType,
)
