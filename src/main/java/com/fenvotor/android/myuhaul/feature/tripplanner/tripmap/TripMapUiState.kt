/*
 * Immutable snapshot of what the trip-map screen shows: map settings, camera and pin state, the
 * device location, the no-permission prompt, search text with its autocomplete results, and
 * whether the vehicle drawer and floating button are visible.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap

import android.location.Location
import com.cyvalia.userinterface.ui.mapnavigation.UhiPinState
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiAutoCompleteItem
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiMapConfig
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiUserCameraState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

/**
 * The defaults describe the first frame: the compass is on, the built-in my-location button and
 * zoom controls are off, and the my-location layer is on. The camera starts at Init, there is no
 * pin, search is empty and collapsed, and the drawer and vehicle button are hidden. As a data
 * class, changes are made with copy, which keeps every untouched field.
 */
data class TripMapUiState(
    val uhiMapConfig: UhiMapConfig = UhiMapConfig(
        MapUiSettings(compassEnabled = true, myLocationButtonEnabled = false, zoomControlsEnabled = false),
        MapProperties(isMyLocationEnabled = true)
    ),
    val uhiUserCameraState: UhiUserCameraState = UhiUserCameraState.Init,
    val uhiPinState: UhiPinState = UhiPinState.NoPin,
    val currentLocation: Location? = null,
    val showNoPermission: Boolean = false,
    val searchExpanded: Boolean = false,
    val searchQuery: String = "",
    val autoCompletePredictions: List<UhiAutoCompleteItem> = emptyList(),
    val showVehicleDrawer: Boolean = false,
    val showVehicleFab: Boolean = false,
    val vehicleFabIcon: Int = 0,
)
