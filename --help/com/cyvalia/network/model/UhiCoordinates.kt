package com.cyvalia.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit serial names pin the JSON keys, so renaming a property keeps them.
 */
@Serializable
data class UhiCoordinates(
    @SerialName("latitude")
    val latitude: Double,
    @SerialName("longitude")
    val longitude: Double
)
