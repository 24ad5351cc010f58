package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Optional fields are only written when they differ from their defaults.
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class ProfileEmailDTO(
    @SerialName("CustomerID")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val customerId: Int = 0,
    @SerialName("CreateDate")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val createDate: String = "",
    @SerialName("ID")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val objectId: Int = 0,
    @SerialName("IsVerified")
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val isVerified: Boolean = false,
    @SerialName("IsPrimary")
    val isPrimary: Boolean,
    @SerialName("Email")
    val email: String
)
