/*
 * Keeps the state of a trip preview screen in one state flow and rebuilds it from several upstream
 * flows: routes from the routing repository, the current location, the selected vehicle and
 * towable, and a feature flag. Each new set of trip points triggers fetchRoute, which works out
 * the origin, reads the current vehicle and towable, asks the routing repository for routes and
 * stores the points it used. The routes then come back through routesFlow and become the route
 * list, with the first one as current. Screen events enter through onIntent, which toggles picker
 * flags, refetches after a vehicle change and decides whether starting navigation first needs a
 * disclaimer.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mappreview

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.GoogleRoutingRepo
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.feature.mapnavigation.R
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.cyvalia.mobileapi.order.model.ModelCategoryCodes
import com.cyvalia.userinterface.ui.mapnavigation.UhiToFromIntent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Context is only read during construction to resolve the localized label below; it is not kept as
 * a field.
 */
class MapPreviewViewModel(
    private val googleRoutingRepo: GoogleRoutingRepo,
    private val mapNavigationManager: MapNavigationManager,
    private val locationRepo: UhiLocationRepo,
    private val localOrderRepo: LocalOrderRepo,
    private val featureManager: FeatureManager,
    context: Context
) : ViewModel() {

    /**
     * Every change goes through update, so the collectors started in init each apply their copy
     * atomically without overwriting each other's fields.
     */
    private val _uiStateFlow = MutableStateFlow(MapPreviewUiState())
    val uiStateFlow = _uiStateFlow.asStateFlow()

    /**
     * fetchRoute compares trip point titles against this label to recognize the device location,
     * so it must match the title given to location points.
     */
    private val myLocationText = context.getString(R.string.my_location)
    /**
     * Two-letter trim codes checked by the StartNavigation branch; the extracted code is
     * uppercased before the lookup.
     */
    private val trucksForDisclaimer = listOf("DC", "EL", "TT", "JH")

    /**
     * Length bounds used in StartNavigation to pull a two-character code out of an equipment trim
     * id.
     */
    private companion object {
        const val TRIM_ID_MAX = 9
        const val TRIM_ID_10 = 10
        const val TRIM_ID_MIN = 3
        const val TRIM_ID_2 = 2
    }

    /**
     * These collectors run in viewModelScope until the ViewModel is cleared, and each writes only
     * its own fields of the state.
     */
    init {
        listenForRoutes()
        listenForTripPoints()
        viewModelScope.launch {
            googleRoutingRepo.routesFlow.collect { routes ->
                _uiStateFlow.update {
                    val routeUiStates = routes.map { it.toRoute() }
                    it.copy(
                        routes = routeUiStates,
                        currentRoute = routeUiStates.firstOrNull()
                    )
                }
            }
        }
        viewModelScope.launch {
            locationRepo.currentLocationFlow.collect { location ->
                _uiStateFlow.update { it.copy(currentLocation = location) }
            }
        }
        viewModelScope.launch {
            mapNavigationManager.vehicleState.collect {
                _uiStateFlow.update { state -> state.copy(selectedVehicle = it) }
            }
        }
        viewModelScope.launch {
            mapNavigationManager.towableState.collect {
                _uiStateFlow.update { state -> state.copy(selectedTowable = it) }
            }
        }
        viewModelScope.launch {
            featureManager.isFeatureEnabled(FeatureItem.TripPlannerVehicle).collect { vehiclePickerCanBeShown ->
                _uiStateFlow.update { it.copy(showPlannerVehicle = vehiclePickerCanBeShown) }
            }
        }
    }

    /**
     * Results arrive later through routesFlow rather than as a return value; this method itself
     * only writes fromTripPoint and toTripPoint to the state.
     */
    private suspend fun fetchRoute(
        fromTripPoint: TripPoint?,
        toTripPoint: TripPoint?,
    ) {
        var fromPoint = fromTripPoint
        var toPoint = toTripPoint

        // Example: from is null and to has the location title, so after the swap from is the
        // location point and to is null.
        if (fromPoint?.title == myLocationText || toPoint?.title == myLocationText) {
            // swap from and to when either of them is the current location
            val temp = fromPoint
            fromPoint = toPoint
            toPoint = temp
        } else if (fromPoint == null) {
            // no origin given: start from the current location
            val location = locationRepo.currentLocationFlow.first()
            // first() suspends until the location flow yields a value; a null location ends the
            // call before any fetch or state change.
            location?.let { myLocationTripPoint ->
                fromPoint = TripPoint(
                    latitude = myLocationTripPoint.latitude,
                    longitude = myLocationTripPoint.longitude,
                    address = myLocationText,
                    title = myLocationText
                )
            } ?: return // no location known yet, nothing to fetch
        }

        // The selections are read once per fetch, so a vehicle chosen later only takes effect
        // after another fetch, as SaveSelectedVehicle triggers.
        val vehicle = mapNavigationManager.vehicleState.first()
        val towable = mapNavigationManager.towableState.first()

        googleRoutingRepo.fetchRoute(
            fromPoint?.latitude ?: 0.0,
            fromPoint?.longitude ?: 0.0,
            toPoint?.latitude ?: 0.0,
            toPoint?.longitude ?: 0.0,
            selectedVehicle = vehicle,
            selectedTowable = towable,
        )

        // The points are stored only after the routing call returns, so the state holds the points
        // of the last completed fetch.
        _uiStateFlow.update {
            it.copy(
                fromTripPoint = fromPoint,
                toTripPoint = toPoint
            )
        }
    }

    private fun handleUhiToFromIntent(toFromAction: UhiToFromIntent) {
        // address clicks need no handling on this screen
        when (toFromAction) {
            is UhiToFromIntent.OnFromAddressClick -> Unit
            is UhiToFromIntent.OnToAddressClick -> Unit
        }
    }

    /**
     * Each emitted list replaces the route list and resets the current route to its first entry,
     * or to null when the list is empty.
     */
    private fun listenForRoutes() {
        viewModelScope.launch {
            googleRoutingRepo.routesFlow.collect { routes ->
                _uiStateFlow.update {
                    val routeUiStates = routes.map { it.toRoute() }
                    it.copy(
                        routes = routeUiStates,
                        currentRoute = routeUiStates.firstOrNull()
                    )
                }
            }
        }
    }

    /**
     * A null emission is skipped; otherwise the origin is passed as null so fetchRoute fills it
     * from the current location unless the destination carries the location title.
     */
    private fun listenForTripPoints() {
        viewModelScope.launch {
            mapNavigationManager.tripPointsState.collect { tripPoints ->
                tripPoints ?: return@collect

                fetchRoute(
                    fromTripPoint = null,
                    toTripPoint = tripPoints.destination
                )
            }
        }
    }

    fun cancelTrip() {
        mapNavigationManager.cancelTrip()
    }

    /**
     * Resets the navigation signal that StartNavigation sets, returning the screen to its idle
     * state.
     */
    fun clearStartNavigation() {
        _uiStateFlow.update {
            it.copy(startNavigation = null)
        }
    }

    fun onIntent(intent: MapPreviewIntent) {
        when (intent) {
            MapPreviewIntent.FindMe -> {
                _uiStateFlow.update { it.copy() }
            }
            is MapPreviewIntent.OnUhiToFromIntent -> handleUhiToFromIntent(intent.uhiToFromIntent)

            // Both hide intents clear the same flag that OpenInClick sets.
            MapPreviewIntent.HideAppNavigatorPicker -> {
                _uiStateFlow.update {
                    it.copy(shouldShowAppNavigatorPicker = false)
                }
            }

            MapPreviewIntent.HideNavigationPicker -> {
                _uiStateFlow.update {
                    it.copy(shouldShowAppNavigatorPicker = false)
                }
            }

            MapPreviewIntent.OpenInClick -> _uiStateFlow.update {
                it.copy(shouldShowAppNavigatorPicker = true)
            }

            // Clearing currentRoute first means no old route stays selected while the refetch
            // runs, and the stored destination is reused with the origin rebuilt.
            MapPreviewIntent.SaveSelectedVehicle -> {
                _uiStateFlow.update { it.copy(currentRoute = null, showVehiclePicker = false) }

                //need to refetch the route with the possible new vehicle
                viewModelScope.launch {
                    fetchRoute(
                        fromTripPoint = null,
                        toTripPoint = _uiStateFlow.value.toTripPoint
                    )
                }
            }

            // The current route's token goes to the navigation manager first; with no current
            // route no token is set, but startNavigation is still assigned.
            MapPreviewIntent.StartNavigation -> {
                _uiStateFlow.value.currentRoute?.let { route ->
                    mapNavigationManager.setRouteToken(route.token)
                }
                _uiStateFlow.update {
                    // A null order list makes the whole check false, so navigation proceeds with
                    // no disclaimer.
                    val localOrders = localOrderRepo.currentUMoveOrders.value

                    val showDisclaimer = localOrders?.any { order ->
                        order.equipment.any { equip ->
                            val trimIdLength = equip.equipmentTrimId.length

                            // Examples: "ab12" (length 4) gives "ab"; "0123456789" (length 10)
                            // gives zero-based indices 4 and 5, "45"; a length-2 id is used whole;
                            // lengths 0, 1 and over 10 give null, which counts as no match.
                            val trimId: String? = when {
                                trimIdLength in (TRIM_ID_MIN..TRIM_ID_MAX) -> equip.equipmentTrimId.slice(
                                    0..1
                                ) //get first 2 chars
                                trimIdLength == TRIM_ID_10 -> equip.equipmentTrimId.slice(
                                    4..5
                                ) //get chars 4 and 5
                                trimIdLength == TRIM_ID_2 -> equip.equipmentTrimId
                                else -> null
                            }
                            // Only equipment in the TRK model category can trigger the disclaimer,
                            // and one matching item in any order is enough.
                            equip.modelCategory == ModelCategoryCodes.TRK &&
                                    trimId?.uppercase()?.let { trimIdToUpper ->
                                        trucksForDisclaimer.contains(trimIdToUpper)
                                    } ?: false
                        }
                    } ?: false

                    it.copy(
                        startNavigation = if (showDisclaimer) {
                            MapPreviewUiState.StartNavigation.ShowDisclaimer
                        } else {
                            MapPreviewUiState.StartNavigation.JustNavigate
                        }
                    )
                }
            }

            is MapPreviewIntent.HideVehiclePicker -> {
                // Restores the vehicle and towable carried by the intent before closing, so
                // closing without saving leaves the earlier selection in the manager.
                _uiStateFlow.update {
                    mapNavigationManager.selectVehicleForTrip(intent.previousVehicle)
                    mapNavigationManager.selectTowableForTrip(intent.previousTowable)
                    it.copy(showVehiclePicker = false)
                }
            }
            // Only opens the picker; choices made there reach this state through the vehicleState
            // and towableState collectors.
            MapPreviewIntent.ShowVehiclePicker -> {
                _uiStateFlow.update {
                    it.copy(showVehiclePicker = true)
                }
            }
        }
    }
}
