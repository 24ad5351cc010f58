@file:JvmName("GoogleRoutingRepoKt")

package com.fenvotor.android.myuhaul.core.data.repository

import com.fenvotor.android.myuhaul.core.data.extension.feetToMillimeters
import com.fenvotor.android.myuhaul.core.data.extension.floor
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.cyvalia.network.google.service.routing.models.RouteModifiers

/**
 * Only cargo and utility trailers give trailer info, carrying their length in floored millimetres;
 * a customer vehicle or no towable gives null.
 */
internal fun Towable?.toTrailerInfo() = when (this) {
    is Vehicle.CustomerVehicle -> null
    is Towable.FenvotorCargoTrailer -> RouteModifiers.VehicleInfo.TrailerInfo(cargoTrailer.lengthInFt.feetToMillimeters().floor().toInt())
    is Towable.FenvotorUtilityTrailer -> RouteModifiers.VehicleInfo.TrailerInfo(utilityTrailer.lengthInFt.feetToMillimeters().floor().toInt())
    null -> null
}
