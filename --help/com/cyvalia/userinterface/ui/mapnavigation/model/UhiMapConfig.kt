package com.cyvalia.userinterface.ui.mapnavigation.model

import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

/**
 * Defaults use fixed constructor arguments; pass other instances to override either setting.
 */
data class UhiMapConfig(
    val mapUiSettings: MapUiSettings = MapUiSettings(compassEnabled = false, myLocationButtonEnabled = false, zoomControlsEnabled = false),
    val mapProperties: MapProperties = MapProperties(isMyLocationEnabled = true),
)
