package com.cyvalia.mobileapi.locationfinder.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any day or displayHours is missing.
 */
@Serializable
data class HoursOfOperation(
    val monday: LocationHours,
    val tuesday: LocationHours,
    val wednesday: LocationHours,
    val thursday: LocationHours,
    val friday: LocationHours,
    val saturday: LocationHours,
    val sunday: LocationHours,
    val displayHours: List<String>
)
