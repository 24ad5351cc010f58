package com.fenvotor.android.myuhaul.deeplink.screens

import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity

sealed class NearbyLocationState {
    data object LocationNotEnabled : NearbyLocationState()
    data object Loading : NearbyLocationState()
    data object Init : NearbyLocationState() // Explicit starting state
    data object LocationNotFound : NearbyLocationState()
    data class LocationFound(
        val location: LocationEntity,
    ) : NearbyLocationState()
}
