package com.cyvalia.network.google.service.routing.enums

import kotlinx.serialization.SerialName

/**
 * Adding a type requires a matching SerialName, or decoding that value fails.
 */
@kotlinx.serialization.Serializable
enum class VehicleEmissionType {
    @SerialName("GASOLINE")
    Gasoline,

    @SerialName("ELECTRIC")
    Electric,

    @SerialName("HYBRID")
    Hybrid,

    @SerialName("DIESEL")
    Diesel
}
