package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO

/**
 * The service Either is passed through, with API failures arriving as UhiApiError.
 */
private suspend fun VehicleEditViewModel.fetchVehicleById(vehicleId: Int): Either<UhiApiError, CarModelDTO> =
    vehicleService.getVehicleByID(vehicleId)
