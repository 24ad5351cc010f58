package com.fenvotor.android.myuhaul.core.network.profile.model

import com.fenvotor.android.myuhaul.core.network.serializer.ProfilePhoneTypeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * IsPrimary, PhoneNumber and PhoneTypeCodeId have no defaults, so decoding fails without them;
 * other fields fall back to zero, empty or false.
 */
@Serializable
data class ProfilePhoneDTO(
    @SerialName("CustomerID")
    val customerId: Int = 0,
    @SerialName("CreateDate")
    val createDate: String = "",
    @SerialName("ID")
    val objectId: Int = 0,
    @SerialName("IsVerified")
    val isVerified: Boolean = false,
    @SerialName("IsPrimary")
    val isPrimary: Boolean,
    @SerialName("PhoneNumber")
    val phoneNumber: String,
    @SerialName("PhoneTypeCodeId")
    @Serializable(with = ProfilePhoneTypeSerializer::class)
    val phoneTypeCodeId: ProfilePhoneType,
)
