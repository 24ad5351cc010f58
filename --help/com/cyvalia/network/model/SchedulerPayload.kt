package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Empty-list defaults let a payload decode with either field absent.
 */
@Serializable
data class SchedulerPayload(
    val geofences: List<UhiGeofence> = emptyList(),
    val scheduledNotificationIds: List<String> = emptyList()
)
