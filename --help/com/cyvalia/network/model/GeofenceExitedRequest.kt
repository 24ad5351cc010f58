package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * No default on scheduledNotificationIds, so decoding fails when that field is absent.
 */
@Serializable
data class GeofenceExitedRequest(
    val coordinates: UhiCoordinates,
    @Serializable(with = UhiEntityCodeSerializer::class)
    val entityCode: UhiEntityCode,
    val scheduledNotificationIds: List<String>,
)
