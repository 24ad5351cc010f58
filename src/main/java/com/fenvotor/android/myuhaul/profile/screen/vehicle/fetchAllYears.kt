package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * The service result is returned unchanged, and failures stay on the Left side.
 */
private suspend fun VehicleEditViewModel.fetchAllYears(): Either<UhiApiError, List<Int>> =
    vehicleService.getAllYears()
