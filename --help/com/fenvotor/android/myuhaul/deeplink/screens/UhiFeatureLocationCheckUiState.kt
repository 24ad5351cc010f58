package com.fenvotor.android.myuhaul.deeplink.screens

/**
 * The defaults keep the dialog hidden and the navigation effect idle until a check runs.
 */
data class UhiFeatureLocationCheckUiState(
    val shouldShowLocationCheckDialog: Boolean = false,
    val nearbyLocationState: NearbyLocationState = NearbyLocationState.Init,
)
