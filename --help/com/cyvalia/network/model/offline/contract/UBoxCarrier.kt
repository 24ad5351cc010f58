package com.cyvalia.network.model.offline.contract

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * ShipperName has no default, so a payload without it fails to decode.
 */
@Serializable
data class UBoxCarrier(
    @SerialName("ShipperName")
    val shipperName: String
)
