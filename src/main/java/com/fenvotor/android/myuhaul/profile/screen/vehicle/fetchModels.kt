package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO

/**
 * Models need both year and make, and each comes back as a full CarModelDTO.
 */
private suspend fun VehicleEditViewModel.fetchModels(year: Int, make: String): Either<UhiApiError, List<CarModelDTO>> =
    vehicleService.getModels(year, make)
