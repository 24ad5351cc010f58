package com.cyvalia.mobileapi.locationfinder.model

import kotlinx.serialization.Serializable

/**
 * Serialized by property name; id is a plain Int, not a ServiceId.
 */
@Serializable
data class LocationService(
    val id: Int,
    val displayName: String,
)
