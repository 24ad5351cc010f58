/*
 * Builds the trip map screen's state by collecting four flows, from the location repo, the feature
 * manager and the navigation manager, into one TripMapUiState, and turns screen intents into state
 * changes or repo calls. The collectors start in init on viewModelScope and stop when the view
 * model is cleared. onIntent dispatches to the map and searchbar handlers. Search text starts an
 * autocomplete fetch whose results come back later through autoCompletePredictionFlow, not as a
 * return value.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap

import android.Manifest
import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.R
import com.fenvotor.android.myuhaul.core.data.repository.FeatureItem
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.cyvalia.userinterface.ui.mapnavigation.UhiMapIntent
import com.cyvalia.userinterface.ui.mapnavigation.UhiPinState
import com.cyvalia.userinterface.ui.mapnavigation.UhiSearchbarIntent
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiAutoCompleteItem
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiUserCameraState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Silences the missing-permission lint check for the whole class; no permission check appears
 * here, and permission state arrives only through the NoLocationPermission and
 * OnLocationPermissionGranted map intents.
 */
@SuppressLint("MissingPermission")
class TripMapViewModel(
    private val mapNavigationManager: MapNavigationManager,
    private val locationRepo: UhiLocationRepo,
    private val permissionRepo: UhiPermissionRepo,
    private val featureManager: FeatureManager
) : ViewModel() {

    /**
     * Every write goes through update, which applies its lambda to the current value atomically,
     * so the separate collectors below do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(TripMapUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // Null locations are dropped. The camera switches to Find only while it is still Init, so
        // only the first fix moves it: Init then loc1 gives Find(loc1), and a later loc2 updates
        // currentLocation but leaves Find(loc1).
        locationRepo.currentLocationFlow
            .filterNotNull()
            .onEach { location ->
                _uiState.update {
                    it.copy(
                        // The first known location moves the camera to the user
                        uhiUserCameraState = if (it.uhiUserCameraState is UhiUserCameraState.Init) {
                            UhiUserCameraState.Find(location)
                        } else {
                            it.uhiUserCameraState
                        },
                        currentLocation = location
                    )
                }
            }.launchIn(viewModelScope)

        // A null prediction list becomes an empty one, which clears the suggestions; the texts are
        // taken with no character style, so they are plain strings.
        locationRepo.autoCompletePredictionFlow
            .map { predictions ->
                predictions.orEmpty().map {
                    UhiAutoCompleteItem(
                        it.placeId,
                        it.getPrimaryText(null).toString(),
                        it.getSecondaryText(null).toString()
                    )
                }
            }
            .onEach { items -> _uiState.update { it.copy(autoCompletePredictions = items) } }
            .launchIn(viewModelScope)

        // The vehicle button's visibility follows the TripPlannerVehicle flag for as long as the
        // flow emits.
        featureManager.isFeatureEnabled(FeatureItem.TripPlannerVehicle)
            .onEach { isEnabled -> _uiState.update { it.copy(showVehicleFab = isEnabled) } }
            .launchIn(viewModelScope)

        // A null vehicle state falls back to the default car drawable.
        mapNavigationManager.vehicleState
            .onEach { vehicle ->
                _uiState.update { it.copy(vehicleFabIcon = vehicle?.iconId ?: R.drawable.baseline_directions_car_24) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * onNavigate is passed through to the map handler and is invoked only after a pin click.
     */
    fun onIntent(intent: TripMapIntent, onNavigate: () -> Unit) {
        when (intent) {
            is TripMapIntent.OnUhiMapIntent -> handleUhiMapIntent(intent.uhiMapIntent, onNavigate)
            is TripMapIntent.OnUhiSearchbarIntent -> handleUhiSearchbarIntent(intent.uhiSearchbarIntent)
            TripMapIntent.MoveToUser -> {
                // If no location has arrived yet, MoveToUser does nothing.
                val currentLocation = _uiState.value.currentLocation
                if (currentLocation != null) {
                    _uiState.update { current ->
                        current.copy(
                            uhiUserCameraState = UhiUserCameraState.Find(currentLocation)
                        )
                    }
                }
            }
            TripMapIntent.ShowVehicleDrawer -> _uiState.update {
                it.copy(showVehicleDrawer = true)
            }
            TripMapIntent.HideVehicleDrawer -> _uiState.update {
                it.copy(showVehicleDrawer = false)
            }
        }
    }


    // -------------- Intent Handlers --------------

    private fun fetchAutoComplete(query: String) {
        // The last known location, possibly null, is sent with the query; the results arrive later
        // through autoCompletePredictionFlow.
        val lastKnownLocation = _uiState.value.currentLocation
        locationRepo.fetchAutoComplete(query, lastKnownLocation)
        _uiState.update {
            // The search expands only for non-blank text, so a query of only spaces collapses it
            // while still being stored.
            it.copy(searchExpanded = query.isNotBlank(), searchQuery = query)
        }
    }

    /**
     * OnQueryChange and OnSearch both take the same fetchAutoComplete path.
     */
    private fun handleUhiSearchbarIntent(intent: UhiSearchbarIntent) = when (intent) {
        is UhiSearchbarIntent.OnExpandChange -> {
            _uiState.update { it.copy(searchExpanded = intent.isExpanded) }
        }

        is UhiSearchbarIntent.OnQueryChange -> fetchAutoComplete(intent.query)
        is UhiSearchbarIntent.OnSearch -> fetchAutoComplete(intent.query)
        is UhiSearchbarIntent.OnAutoCompleteItemClick -> {
            // Runs asynchronously, so the collapse below happens before the place details return.
            // If the place, its address or its location is null, no pin is set.
            viewModelScope.launch {
                val place = locationRepo.fetchPlaceDetails(intent.uhiAutoCompleteItem.placeId) ?: return@launch
                val address = place.formattedAddress ?: return@launch
                val latLng = place.location ?: return@launch

                _uiState.update { currentState ->
                    currentState.copy(
                        uhiPinState = UhiPinState.PlacePin(
                            address,
                            latLng
                        )
                    )
                }
            }
            _uiState.update { it.copy(searchExpanded = false, autoCompletePredictions = emptyList()) }
        }
    }

    private fun handleUhiMapIntent(intent: UhiMapIntent, onNavigate: () -> Unit) = when (intent) {
        // Nothing in this class sets showNoPermission back to false.
        UhiMapIntent.NoLocationPermission -> _uiState.update { it.copy(showNoPermission = true) }
        // Tells the permission repo to update its state for fine location after the map reports
        // the grant.
        UhiMapIntent.OnLocationPermissionGranted -> permissionRepo.updatePermission(Manifest.permission.ACCESS_FINE_LOCATION)
        is UhiMapIntent.OnPinClick -> {
            mapNavigationManager.addTripPoint(
                TripPoint(
                    intent.pin.latLng.latitude,
                    intent.pin.latLng.longitude,
                    intent.pin.address,
                    intent.pin.addressToDisplay
                )
            )
            // Runs only after the tapped pin has been added as a trip point.
            onNavigate()
        }
        // A user pan stops tracking. Since the state is no longer Init, later location updates do
        // not move the camera; only MoveToUser sets Find again.
        UhiMapIntent.OnMapMoveByUser -> _uiState.update {
            it.copy(
                uhiUserCameraState = UhiUserCameraState.NoTracking
            )
        }
    }
}
