package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Decoding without scheduledNotificationIds yields an empty list instead of failing.
 */
@Serializable
data class GeofenceEnteredPayload(
    val scheduledNotificationIds: List<String> = emptyList(),
)
