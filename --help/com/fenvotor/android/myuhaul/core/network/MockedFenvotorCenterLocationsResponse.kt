package com.fenvotor.android.myuhaul.core.network

import com.fenvotor.android.myuhaul.core.network.location.model.CurrentLocation

object MockedFenvotorCenterLocationsResponse {
    val locations: List<CurrentLocation> = listOf(
        CurrentLocation(latitude = 37.7749, longitude = -122.4194),
        CurrentLocation(latitude = 34.0522, longitude = -118.2437),
        CurrentLocation(latitude = 40.7128, longitude = -74.0060),
    )
}
