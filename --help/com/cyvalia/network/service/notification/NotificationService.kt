package com.cyvalia.network.service.notification

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.model.SchedulerPayload
import com.cyvalia.network.model.GeofenceEnteredPayload
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.model.UhiEntityCode

/**
 * Geofence and scheduler calls for notifications; each reports its outcome as an ApiResult rather
 * than a typed body.
 */
interface NotificationService {
  suspend fun geofenceEntered(sessionId: String, latitude: Double, longitude: Double, uhiEntityCode: UhiEntityCode): ApiResult<GeofenceEnteredPayload, UhiApiError>
  suspend fun geofenceExited(
    sessionId: String,
    latitude: Double,
    longitude: Double,
    uhiEntityCode: UhiEntityCode,
    scheduledNotificationIds: List<String>
  ): ApiResult<Unit, UhiApiError>
  suspend fun scheduler(sessionId: String, scheduledNotificationIds: List<String>): ApiResult<SchedulerPayload, UhiApiError>
}
