package com.cyvalia.mobileapi.locationfinder.model

import kotlinx.serialization.Serializable

/**
 * Only addressLine2 may be left out of decoded input; every other field is required.
 */
@Serializable
data class LocationAddress(
    val addressLine1: String,
    val addressLine2: String? = null,
    val city: String,
    val stateProvince: String,
    val postalCode: String,
    val latitude: Double,
    val longitude: Double,
)
