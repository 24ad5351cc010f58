package com.cyvalia.mobileapi.geofence

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

interface GeofenceService {
    /**
     * Failures come back as an ApiResult; the shown implementation yields NoAuth without a
     * logged-in customer.
     */
    suspend fun storageGeofenceEntered(contractNumber: String): ApiResult<Any, UhiApiError>
}
