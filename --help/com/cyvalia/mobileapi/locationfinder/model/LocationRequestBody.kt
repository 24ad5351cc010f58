package com.cyvalia.mobileapi.locationfinder.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is missing.
 */
@Serializable
data class LocationRequestBody(
    val latitude: Double,
    val longitude: Double,
    val radiusInMiles: Int,
    val serviceIds: List<ServiceId>,
    val isOnlyFenvotorOwned: Boolean
)
