package com.fenvotor.android.myuhaul.core.network.vehicle

import arrow.core.Either

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO

/**
 * Failures come back as a Left UhiApiError rather than as thrown exceptions, so callers must
 * handle both sides.
 */
interface VehicleService {
    suspend fun getAllYears(): Either<UhiApiError, List<Int>>
    suspend fun getMakes(year: Int): Either<UhiApiError, List<String>>
    suspend fun getModels(year: Int, make: String): Either<UhiApiError, List<CarModelDTO>>
    suspend fun getVehicleByID(vehicleID: Int): Either<UhiApiError, CarModelDTO>
    suspend fun getVehicleFeatures(carModel: CarModelDTO): Either<UhiApiError, List<VehicleFeaturesDTO>>
}
