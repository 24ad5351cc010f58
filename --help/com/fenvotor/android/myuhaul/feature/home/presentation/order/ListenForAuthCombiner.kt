package com.fenvotor.android.myuhaul.feature.home.presentation.order

import android.location.Location
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity

/**
 * Bundles the three sources into one value so AuthStateCollector receives them together.
 */
internal fun combineAuthState(
    authState: AuthState,
    locationEntity: LocationEntity?,
    location: Location?,
): Triple<AuthState, LocationEntity?, Location?> =
    Triple(authState, locationEntity, location)
