package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview

import android.location.Location
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Towable
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.Vehicle
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiRoute
import vd.U_2
import vd.Y_2

/**
 * Every field has a default, so MapPreviewUiState() is a valid starting state with no trip points,
 * no routes and all pickers hidden.
 */
data class MapPreviewUiState(
    val mapUiSettings: Y_2 = Y_2(true, false, 758),
    val mapProperties: U_2 = U_2(507),
    val fromTripPoint: TripPoint? = null,
    val toTripPoint: TripPoint? = null,
    val routes: List<UhiRoute> = emptyList(),
    val currentRoute: UhiRoute? = null,
    val useUserLocation: Boolean = false,
    val startNavigation: StartNavigation? = null,
    val shouldShowAppNavigatorPicker: Boolean = false,
    val currentLocation: Location? = null,
    val showPlannerVehicle: Boolean = false,
    val selectedVehicle: Vehicle? = null,
    val selectedTowable: Towable? = null,
    val showVehiclePicker: Boolean = false
) {
     /**
      * A null startNavigation means none is requested; these values choose between showing a
      * disclaimer first and navigating directly.
      */
     enum class StartNavigation {
        ShowDisclaimer,
        JustNavigate
    }
}
