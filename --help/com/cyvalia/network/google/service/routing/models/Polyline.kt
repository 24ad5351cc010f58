package com.cyvalia.network.google.service.routing.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keeps the polyline string still encoded, since this class does no decoding.
 */
@Serializable
data class Polyline(
    @SerialName("encodedPolyline")
    val encodedPolyline: String
)
