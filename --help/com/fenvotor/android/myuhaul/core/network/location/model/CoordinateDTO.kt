package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * Both fields are required: a payload missing either key fails to decode.
 */
@Serializable
data class CoordinateDTO(
    val latitude: Double,
    val longitude: Double,
)
