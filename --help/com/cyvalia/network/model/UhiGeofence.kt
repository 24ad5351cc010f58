package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * entityCode goes through UhiEntityCodeSerializer, so this class can only be serialized with Json.
 */
@Serializable
data class UhiGeofence(
    val coordinates: UhiCoordinates,
    val entityCode: UhiEntityCode
)
