package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Entity code is encoded and decoded through UhiEntityCodeSerializer.
 */
@Serializable
data class GeofenceEnteredRequest(
    val coordinates: UhiCoordinates,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode,
)
