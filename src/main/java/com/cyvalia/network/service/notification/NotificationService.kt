package com.cyvalia.network.service.notification

import api.ApiResult
import com.cyvalia.network.model.UhiEntityCode

/**
 * Geofence and scheduler calls for notifications; each reports its outcome as an ApiResult rather
 * than a typed body.
 */
interface NotificationService {
  suspend fun geofenceEntered(sessionId: String, latitude: Double, longitude: Double, uhiEntityCode: UhiEntityCode): ApiResult
  suspend fun geofenceExited(
    sessionId: String,
    latitude: Double,
    longitude: Double,
    uhiEntityCode: UhiEntityCode,
    scheduledNotificationIds: List<String>
  ): ApiResult
  suspend fun scheduler(sessionId: String, scheduledNotificationIds: List<String>): ApiResult
}
