/*
 * Sealed set of trip map intents, so a `when` over them can be exhaustive.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap

import com.cyvalia.userinterface.ui.mapnavigation.UhiMapIntent
import com.cyvalia.userinterface.ui.mapnavigation.UhiSearchbarIntent

sealed interface TripMapIntent {
    /**
     * Wraps intents from the shared map and search bar components so that one handler receives
     * them alongside this screen's own actions.
     */
    data class OnUhiMapIntent(val uhiMapIntent: UhiMapIntent) : TripMapIntent
    data class OnUhiSearchbarIntent(val uhiSearchbarIntent: UhiSearchbarIntent) : TripMapIntent
    data object ShowVehicleDrawer : TripMapIntent
    data object HideVehicleDrawer : TripMapIntent
    data object MoveToUser : TripMapIntent
}
