package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Defaults to no ids, so decoding accepts a missing field.
 */
@Serializable
data class SchedulerRequest(
    val scheduledNotificationIds: List<String> = emptyList()
)
