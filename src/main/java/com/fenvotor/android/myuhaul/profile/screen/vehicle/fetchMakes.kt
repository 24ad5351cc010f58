package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Makes depend on the chosen year, so a year must be picked first.
 */
private suspend fun VehicleEditViewModel.fetchMakes(year: Int): Either<UhiApiError, List<String>> =
    vehicleService.getMakes(year)
