package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO

/**
 * This takes a whole CarModelDTO rather than an id, so a model must be chosen first.
 */
private suspend fun VehicleEditViewModel.fetchVehicleFeatures(model: CarModelDTO): Either<UhiApiError, List<VehicleFeaturesDTO>> =
    vehicleService.getVehicleFeatures(model)
