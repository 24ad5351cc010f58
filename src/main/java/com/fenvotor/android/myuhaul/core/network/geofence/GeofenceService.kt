package com.fenvotor.android.myuhaul.core.network.geofence

import api.ApiResult
import com.fenvotor.android.myuhaul.core.network.geofence.model.BuildGeoFencesResponse

interface GeofenceService {
    /**
     * Reports that the customer entered the move-in geofence of a storage contract.
     */
    suspend fun storageGeofenceEntered(
        contractNumber: String,
        buildGeoFencesResponse: BuildGeoFencesResponse,
    ): ApiResult<Unit>
}
