package com.cyvalia.mobileapi.geofence

import result.ApiResult

interface GeofenceService {
    /**
     * Failures come back as an ApiResult; the shown implementation yields NoAuth without a
     * logged-in customer.
     */
    suspend fun storageGeofenceEntered(contractNumber: String): ApiResult
}
