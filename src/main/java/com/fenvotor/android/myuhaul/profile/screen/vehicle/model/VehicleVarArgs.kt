package com.fenvotor.android.myuhaul.profile.screen.vehicle.model

import kotlinx.serialization.Serializable

/** The vehicle to edit, handed to the add-or-edit vehicle route as JSON; null ids add a vehicle. */
@Serializable
data class VehicleVarArgs(
    val editVehicleId: Int? = null,
    val editObjectId: Int? = null,
)
