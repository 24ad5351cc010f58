package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so input must carry every key; only the country fields accept null.
 */
@Serializable
data class ProviderAddress(
    val id: String,
    val address1: String,
    val address2: String,
    val city: String,
    val country: String?,
    val countryAbbr: String?,
    val state: String,
    val postalCode: String,
    val coordinate: Coordinate
) {
    @Serializable
    data class Coordinate(
        val id: String,
        val latitude: Double,
        val longitude: Double,
    )
}
