package com.cyvalia.mobileapi.vehicles.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field needs its PascalCase JSON key; all are required non-null Strings, including
 * ModelYear, so a missing or null key makes decoding throw.
 */
@Serializable
data class DecodeVinResult(
    @SerialName("ErrorCode")
    val errorCode: String,
    @SerialName("ErrorText")
    val errorText: String,
    @SerialName("VIN")
    val vin: String,
    @SerialName("VehicleDescriptor")
    val vehicleDescriptor: String,
    @SerialName("ModelYear")
    val year: String,
    @SerialName("Make")
    val make: String,
    @SerialName("Model")
    val model: String,
    @SerialName("BodyCabType")
    val bodyCabType: String,
    @SerialName("Trim")
    val trim: String,
    @SerialName("Trim2")
    val trim2: String,
    @SerialName("BodyClass")
    val bodyClass: String,
    @SerialName("VehicleType")
    val vehicleType: String,
)
