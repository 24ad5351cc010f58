/*
 * Decides whether a requested feature is offered near the user and exposes a dialog-visibility
 * flag, both in one UI state flow. checkLocationForFeature launches a collector in viewModelScope
 * that merges the location permission flow with the repository's service-search state. It
 * re-derives a NearbyLocationState on every emission of either source and writes it into that
 * shared state. The show and hide methods only flip the dialog flag in the same state and do not
 * start or stop the check.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getLocationPermissionStatus
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.home.data.HomeComponentRepository
import com.fenvotor.android.myuhaul.feature.home.data.model.DashboardLocationService
import com.fenvotor.android.myuhaul.feature.home.data.model.LocationServiceFindingState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class UhiFeatureLocationCheckViewModel(
    private val permissionRepo: UhiPermissionRepo,
    homeComponentRepository: HomeComponentRepository,
) : ViewModel() {
    
    // Location service state from repository
    private val locationServiceFindingState = 
        stateInVM(homeComponentRepository.availableServices, LocationServiceFindingState.Init)
    
    /**
     * Single source of UI state; each writer uses update with copy, so the location result and the
     * dialog flag change only their own field without overwriting each other.
     */
    private val _uiState = MutableStateFlow(UhiFeatureLocationCheckUiState())
    val uiState = _uiState.asStateFlow()

    // Check if UHI feature is available in nearby services
    private fun matchesFeature(service: DashboardLocationService, feature: UhiFeature): Boolean {
        // Only RequestPropane is mapped here, so any other feature gives false and ends as
        // LocationNotFound once a Success arrives.
        return when (feature) {
            UhiFeature.RequestPropane -> service is DashboardLocationService.RequestPropane
            else -> false
        }
    }
    
    // Combined state that checks both location permission and service availability
    fun checkLocationForFeature(feature: UhiFeature) {
        // Each call launches another collector, which keeps running until viewModelScope is
        // cancelled.
        viewModelScope.launch {
            // Loading is written inside the transform before each decision, so every emission from
            // either source briefly shows Loading before the derived state replaces it.
            permissionRepo.getLocationPermissionStatus()
                .combine(locationServiceFindingState) { isLocationEnabled, locationState ->
                    _uiState.update { it.copy(nearbyLocationState = NearbyLocationState.Loading) }
                    when {
                        // A disabled location permission wins even when services were already
                        // found. Init stays Loading; other non-Success states fall through to
                        // LocationNotFound.
                        !isLocationEnabled -> NearbyLocationState.LocationNotEnabled
                        locationState is LocationServiceFindingState.Init -> NearbyLocationState.Loading
                        locationState is LocationServiceFindingState.Success -> {
                            val services = locationState.services
                            // Check if feature matches any available service
                            if (services.any { service ->
                                matchesFeature(service, feature)
                            }) {
                                // For example, a Success whose services include a RequestPropane
                                // entry yields LocationFound carrying that search's location,
                                // while a list without one yields LocationNotFound.
                                NearbyLocationState.LocationFound(
                                    location = locationState.location
                                )
                            } else {
                                NearbyLocationState.LocationNotFound
                            }
                        }
                        else -> NearbyLocationState.LocationNotFound

                    }
                }
                .collect { state ->
                    _uiState.update { it.copy(nearbyLocationState = state) }
                }

        }
    }

    /**
     * Only the dialog flag changes; nearbyLocationState and any running check are left as they
     * are.
     */
    fun hideLocationCheckDialog() {
        _uiState.update { it.copy(shouldShowLocationCheckDialog = false) }
    }

    fun showLocationCheckDialog() {
        _uiState.update { it.copy(shouldShowLocationCheckDialog = true) }
    }
}
