package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.fenvotor.android.myuhaul.local.Customer

/**
 * Both GUIDs come from the given Customer. Errors use UpdateProfileError, not UhiApiError.
 */
private suspend fun VehicleEditViewModel.deleteVehicleRequest(user: Customer, objectId: Int): Either<UpdateProfileError, Profile> =
    profileService.deleteVehicle(user.customerGuid, user.authenticationGuid, objectId)
