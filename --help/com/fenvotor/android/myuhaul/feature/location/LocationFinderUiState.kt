package com.fenvotor.android.myuhaul.feature.location

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.fenvotor.android.myuhaul.core.component.locationdetails.ServiceUi
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum

import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings

/**
 * Immutable screen state; its defaults describe the first frame, with the camera and current
 * location both at PHOENIX.
 */
data class LocationFinderUiState(
    val currentLocation: LatLng = PHOENIX,
    val searchLocationsState: SearchLocationsState = SearchLocationsState.Init,
    val selectedLocation: LocationEntity? = null,
    val searchState: LocationFinderViewModel.SearchLocationState = LocationFinderViewModel.SearchLocationState.Typing(""),
    val suggestedPlaces: List<Place> = emptyList(),
    val showInAppNavigation: Boolean = false,
    val searchedLocation: LatLng? = null,
    val availableServices: List<ServiceUi> = emptyList(),
    val selectedServices: List<AvailableServicesEnum> = listOf(AvailableServicesEnum.TRUCKS),
    val mapUiSettings: MapUiSettings = MapUiSettings(myLocationButtonEnabled = false),
    val mapProperties: MapProperties = MapProperties(isMyLocationEnabled = true),
    val cameraPositionState: CameraPositionState = CameraPositionState(CameraPosition(PHOENIX, DEFAULT_ZOOM_LEVEL, 0f, 0f)),
    val locationEntityForBottomSheet: LocationEntity? = null,
    val mapIsReady: Boolean = false,
    val trackState: TrackState = TrackState.Init
) {
    companion object {
        /**
         * Shared by currentLocation and the initial camera target, so changing it moves both.
         */
        val PHOENIX = LatLng(33.44, -112.07)
        val DEFAULT_ZOOM_LEVEL = 10f
    }

    /**
     * An empty Results means a search finished with no locations, unlike Init, where none has run
     * yet.
     */
    sealed class SearchLocationsState {
        data object Loading : SearchLocationsState()
        data object Init : SearchLocationsState()
        data object ConnectionFailure : SearchLocationsState()
        data class Results(val locations: List<LocationEntity> = listOf()): SearchLocationsState()
    }

    /**
     * False only when every service is deselected; the default TRUCKS selection makes it true
     * initially.
     */
    fun isAnyServiceSelected(): Boolean =
        selectedServices.isNotEmpty()

    enum class TrackState {
        Init,
        Track,
        DontTrack
    }
}
