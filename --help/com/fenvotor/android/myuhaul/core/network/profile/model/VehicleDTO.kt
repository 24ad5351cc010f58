package com.fenvotor.android.myuhaul.core.network.profile.model

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields marked NEVER are left out of encoded JSON while they hold their default (0 or "").
 * vehicleID has no default, so decoding fails without it.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class VehicleDTO(
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("CustomerID") val customerId: Int = 0,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("CreateDate") val createDate: String = "",
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("ID") val objectId: Int = 0,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("BallRating") val ballRating: Int = 0,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("DrawbarRating") val drawbarRating: Int = 0,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("HitchRating") val hitchRating: Int = 0,
    @SerialName("VehicleID") val vehicleID: Int,
    @SerialName("LicensePlateNumber") val licensePlateNumber: String = "",
    @SerialName("LicensePlateState") val licensePlateState: String = "",
)
