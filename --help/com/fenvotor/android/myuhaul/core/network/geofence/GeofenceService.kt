package com.fenvotor.android.myuhaul.core.network.geofence

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.geofence.model.BuildGeoFencesResponse

interface GeofenceService {
    /**
     * Reports that the customer entered the move-in geofence of a storage contract.
     */
    suspend fun storageGeofenceEntered(
        contractNumber: String,
        buildGeoFencesResponse: BuildGeoFencesResponse,
    ): ApiResult<Unit, UhiApiError>
}
