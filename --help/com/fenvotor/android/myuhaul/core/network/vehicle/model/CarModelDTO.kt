package com.fenvotor.android.myuhaul.core.network.vehicle.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * PascalCase keys are also accepted when decoding; absent fields fall back to zero or empty
 * strings.
 */
@Serializable
data class CarModelDTO(
    @JsonNames("Year") val year: Int = 0,
    @JsonNames("Make") val make: String = "",
    @JsonNames("Model") val model: String = "",
    @SerialName("trimDetails") @JsonNames("TrimPackage") val trim: String = "",
    @SerialName("vehicleType") @JsonNames("VehicleType") val type: String = "",
)
