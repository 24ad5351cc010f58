package com.fenvotor.android.myuhaul.core.network.location.model

/**
 * A point on the map in degrees.
 */
data class CurrentLocation(
    val latitude: Double,
    val longitude: Double,
)
