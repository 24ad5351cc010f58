/*
 * Holds one immutable snapshot of the map preview screen: map settings, trip endpoints, route
 * choices, location and vehicle picker state. A default instance starts with no points, no routes
 * and all pickers hidden, and changes are made by copying it with new values.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview

import android.location.Location
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiRoute
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

data class MapPreviewUiState(
    val mapUiSettings: MapUiSettings = MapUiSettings(compassEnabled = true, myLocationButtonEnabled = false, zoomControlsEnabled = false),
    val mapProperties: MapProperties = MapProperties(isMyLocationEnabled = true),
    val fromTripPoint: TripPoint? = null,
    val toTripPoint: TripPoint? = null,
    val routes: List<UhiRoute> = emptyList(),
    val currentRoute: UhiRoute? = null,
    val useUserLocation: Boolean = false,
    val startNavigation: StartNavigation? = null,
    val shouldShowAppNavigatorPicker: Boolean = false,
    val currentLocation: Location? = null,
    val showPlannerVehicle: Boolean = false,
    val selectedVehicle: Vehicle? = null,
    val selectedTowable: Towable? = null,
    val showVehiclePicker: Boolean = false
) {
     /**
      * Type of startNavigation, which is null by default; the two cases separate showing a
      * disclaimer first from navigating straight away.
      */
     enum class StartNavigation {
        ShowDisclaimer,
        JustNavigate
    }
}
