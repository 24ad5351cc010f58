package com.fenvotor.android.myuhaul.core.network.location.model

import kotlinx.serialization.Serializable

/**
 * Every field is required and non-null, so a missing or null key fails decoding.
 */
@Serializable
data class LocationAddressDTO(
    val addressLine1: String,
    val addressLine2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val county: String,
    val country: String,
    val countryCode: String,
    val latitude: Double,
    val longitude: Double,
    val landmarks: String,
    val addressType: String
)
