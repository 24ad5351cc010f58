package com.fenvotor.android.myuhaul.feature.home

import com.fenvotor.android.myuhaul.core.data.model.UhiAirshipData
import com.fenvotor.android.myuhaul.feature.home.presentation.component.RoadsideTrackerUiState
import com.cyvalia.mobileapi.customer.model.CustomerDTO

/**
 * Every field has a default, so HomeUiState() needs no arguments.
 */
data class HomeUiState(
    // Track roadside assistance
    val progressTracker: RoadsideTrackerUiState? = null,
    // Track location aware orders
    val hasLocationAwareOrders: Boolean = false,
    // Track location permission
    val hasLocationPermission: Boolean = false,
    // Track location availability
    val isLocationEnabled: Boolean = false,
    // Track first launch
    val isFirstLaunch: Boolean = false,
    // Track current user
    val customerDTO: CustomerDTO? = null,
    val embedded1: UhiAirshipData = UhiAirshipData("embedded-1"),
    val embedded2: UhiAirshipData = UhiAirshipData("embedded-2"),
    val embedded3: UhiAirshipData = UhiAirshipData("embedded-3"),
    // Track UBox navigation
    val shouldNavToNativeUBoxTerms: Boolean = false,
)
