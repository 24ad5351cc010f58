/*
 * Lists the user actions a map preview screen can emit as one sealed type, so a `when` over it
 * must cover every case; most are data-free singletons.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview

import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.cyvalia.userinterface.ui.mapnavigation.UhiToFromIntent

sealed interface MapPreviewIntent {
    data object FindMe: MapPreviewIntent
    /**
     * Wraps a UhiToFromIntent so its events travel through this same sealed type.
     */
    data class OnUhiToFromIntent(val uhiToFromIntent: UhiToFromIntent): MapPreviewIntent
    data object ShowVehiclePicker: MapPreviewIntent

    data object HideNavigationPicker: MapPreviewIntent
    data object StartNavigation: MapPreviewIntent
    data object OpenInClick: MapPreviewIntent
    data object HideAppNavigatorPicker: MapPreviewIntent
    data object SaveSelectedVehicle: MapPreviewIntent

    /**
     * The only action with more than one field; either value may be null.
     */
    data class HideVehiclePicker(
        val previousVehicle: Vehicle?,
        val previousTowable: Towable?
    ): MapPreviewIntent
}
