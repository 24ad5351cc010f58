package com.fenvotor.android.myuhaul.profile.screen.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.local.Customer

private suspend fun VehicleEditViewModel.saveVehicleRequest(user: Customer, vehicle: ProfileVehicle): Either<UpdateProfileError, Profile> =
    if (navArgs.editObjectId != null) {
        profileService.updateVehicle(user.customerGuid, user.authenticationGuid, vehicle)
    } else profileService.addVehicle(user.customerGuid, user.authenticationGuid, vehicle)
