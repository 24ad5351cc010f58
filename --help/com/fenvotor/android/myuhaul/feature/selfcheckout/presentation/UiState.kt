package com.fenvotor.android.myuhaul.feature.selfcheckout.presentation

import com.fenvotor.android.myuhaul.core.network.location.model.CoordinateDTO
import com.fenvotor.android.myuhaul.core.network.location.model.LocationDTO

/**
 * Immutable representation of the self checkout screen state.
 */
data class UiState(
    // Data

    val locationsList: List<LocationDTO>? = null,
    val locationDto: LocationDTO? = null,
    val coordinateDTO: List<CoordinateDTO>? = null,

    // UI state

    val loading: Boolean = false,
    val failed: Boolean = false,
    val errorMessage: String? = null,

    // UI data

    val entityNumber: String? = null,
    val hasLocationPermission: Boolean = false,
    val showOpenLocation: Boolean = false,
    val barcodeUrl: String? = null
)
