/*
 * Describes a serializable trip: a required destination, extra points that default to none, a
 * route token, and an optional selected vehicle serialized polymorphically so its concrete subtype
 * is recorded with it.
 */
package com.fenvotor.android.myuhaul.core.component.mapnavigation.models

import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.Serializable

@Serializable
data class Trip(
    val destination: TripPoint,
    val additionalPoints: List<TripPoint> = emptyList(),
    val routeToken: String = "",
    @Polymorphic val selectedVehicle: Vehicle? = null,
)
