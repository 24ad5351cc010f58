package com.cyvalia.mobileapi.towing

import com.cyvalia.mobileapi.towing.model.VehicleDTO
import com.cyvalia.network.UHIResult

/**
 * Vehicle data of the Mobile API towing service. A failed lookup gives an error result whose data
 * is null.
 */
interface NativeTowingService {
    suspend fun getVehicleById(vehicleId: Int): UHIResult<VehicleDTO>
}
