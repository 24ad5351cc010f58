package com.cyvalia.consumer.towing.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when VehicleID is absent, and other missing fields become empty strings. trim is
 * read from the "CabType" key.
 */
@Serializable
data class VehicleFeaturesDTO(
    @SerialName("VehicleID")
    val vehicleID: Int,

    @SerialName("Description")
    val description: String = "",

    @SerialName("Door")
    val door: String = "",

    @SerialName("Engine")
    val engine: String = "",

    @SerialName("Drive")
    val drive: String = "",

    @SerialName("CabType")
    val trim: String = "",

    @SerialName("Bed")
    val bed: String = "",

    @SerialName("Bumper")
    val bumper: String = "",

    @SerialName("Suspension")
    val suspension: String = "",
)
