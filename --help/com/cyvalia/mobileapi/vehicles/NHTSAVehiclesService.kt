package com.cyvalia.mobileapi.vehicles

import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.vehicles.error.DecodeVinUhiError

/**
 * The success type is star-projected, so callers can rely only on the error type.
 */
interface NHTSAVehiclesService {

    /**
     * Decodes the given Vehicle Identification Number (VIN).
     */
    suspend fun decodeVin(vin: String): ApiResult<*, DecodeVinUhiError>
}
