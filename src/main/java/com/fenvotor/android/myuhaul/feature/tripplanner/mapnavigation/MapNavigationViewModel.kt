/*
 * Keeps one MapNavigationUiState flow for a navigation map screen and fills it from nearby
 * locations, trip points and the navigator state. Trip points give the destination pin and a route
 * token, and each new non-blank token, together with the current navigator, starts navigation
 * toward the stored destinations. Screen events come in through onIntent and change flags such as
 * hasDisposed, termsNotAccepted and hasAdditionalPoints, or call MapNavigationManager. The small
 * getters read permissions, the build type and debug settings from encrypted preferences.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.navigation.NavigationApi
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.MapNavigationUiState
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.FenvotorMapPinData
import com.fenvotor.android.myuhaul.core.data.extension.toMeters
import com.fenvotor.android.myuhaul.core.data.model.DebugSetting
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.extension.bitmapFromVector
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.mapnavigation.R as MapNavigationR
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import com.cyvalia.userinterface.ui.mapnavigation.UhiNavigationIntent
import com.cyvalia.userinterface.util.navigateToLocations

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The context is cast to Application during init, so any other Context type throws
 * ClassCastException when the view model is built.
 */
class MapNavigationViewModel(
    private val context: Context,
    private val uhiLocationRepo: UhiLocationRepo,
    private val buildConfig: BuildConfigService,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    private val mapNavigationManager: MapNavigationManager,
) : ViewModel() {
    /**
     * Every write goes through update or copy, so the many coroutines below each change only their
     * own fields of one shared state.
     */
    private val _uiState: MutableStateFlow<MapNavigationUiState>
    val uiState: StateFlow<MapNavigationUiState>

    init {
        // A null bitmap for either pin icon throws, so the view model can't be built without both
        // icons.
        val pickupPinIcon = context.bitmapFromVector(MapNavigationR.drawable.pickup_pin_icon)
            ?: throw Throwable("Missing pickup pin icon")
        val returnPinIcon = context.bitmapFromVector(MapNavigationR.drawable.return_pin_icon)
            ?: throw Throwable("Missing return pin icon")
        // Despite its name, this holds true when the terms have not been accepted, which matches
        // the termsNotAccepted field it fills.
        val areTermsAccepted = !NavigationApi.areTermsAccepted(context as Application)

        _uiState =
            MutableStateFlow(
                MapNavigationUiState(
                    fenvotorMapPins = emptyList(),
                    pickupPinIcon = pickupPinIcon,
                    returnPinIcon = returnPinIcon,
                    termsNotAccepted = areTermsAccepted,
                )
            )
        uiState =
            _uiState.asStateFlow()

        // Each emission replaces the whole nearby pin list and does not merge it with earlier
        // lists.
        viewModelScope.launch {
            uhiLocationRepo.nearbyFenvotorLocations.collect { nearbyLocations ->
                _uiState.update {
                    it.copy(
                        fenvotorMapPins = nearbyLocations.map { location ->
                            location.toFenvotorMapPin()
                        }
                    )
                }
            }
        }

        listenForTripPoints()

        viewModelScope.launch {
            // Only non-blank tokens get through, and distinctUntilChanged drops repeats. Writing
            // the navigator into the state below fires this map again, but with the same token
            // nothing new is emitted, so that write can't loop back into another navigation start.
            val routeTokenReceived = _uiState
                .map {
                    it.routeToken
                }
                .filter {
                    !it.isNullOrBlank()
                }
                .distinctUntilChanged()

            // combine emits only after both flows have emitted once. After that it emits when a
            // new token arrives or when the navigator changes, so a navigator that turns up later
            // still gets the latest route.
            combine(
                routeTokenReceived,
                mapNavigationManager.navigatorState,
            ) {
                // The token value is not used. The whole current state is read instead, so
                // destinations and routeToken are taken at the moment of emission.
                _,
                navigator,
                ->
                _uiState.value to navigator
            }.collect { (uiState, navigator) ->
                _uiState.update {
                    it.copy(
                        navigator = navigator,
                    )
                }
                // The null navigator is still stored above before returning, so the state doesn't
                // keep a stale navigator.
                if (navigator == null) return@collect
                // The lambda reads hasDisposed live, not from the snapshot, so a later OnTripEnd
                // or OnDisposedChange is visible to it.
                navigator.navigateToLocations(
                    destinations = uiState.destinations.map { it.latLng },
                    routeToken = uiState.routeToken,
                    { _uiState.value.hasDisposed },
                )
            }
        }
    }

    fun onIntent(intent: MapNavigationIntent) {
        when (intent) {
            is MapNavigationIntent.OnUhiNavigationIntent -> handleUhiNavigationIntent(intent.intent)
            // The flag is cleared before the manager swaps the destination, so the prompt closes
            // whatever the swap leads to.
            MapNavigationIntent.UseNewDestination -> {
                _uiState.update {
                    it.copy(hasAdditionalPoints = false)
                }
                mapNavigationManager.swapDestination()
            }
            // Dismissing only clears the flag and leaves the manager alone.
            MapNavigationIntent.DismissCancelNavigationDialog -> _uiState.update { it.copy(hasAdditionalPoints = false) }
        }
    }

    /**
     * Either fine or coarse location permission is enough to return true.
     */
    fun getHasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    fun isEnableSimulation() = iEncryptedSharedPreferences.getBoolean(
        DebugSetting.EnableNavigationSimulation.key
    )

    /**
     * Unlike isEnableSimulation, this also needs a debug build, so a stored setting has no effect
     * in release builds.
     */
    fun isLocationMocked(): Boolean {
        return buildConfig.isDebug && iEncryptedSharedPreferences.getBoolean(
            DebugSetting.EnableNavigationSimulation.key
        )
    }

    fun getShowLogs() = iEncryptedSharedPreferences.getBoolean(
        DebugSetting.EnableNavigationLogs.key
    )

    private fun handleUhiNavigationIntent(intent: UhiNavigationIntent) {
        when (intent) {
            is UhiNavigationIntent.LocationChanged -> {
            }
            is UhiNavigationIntent.NightModeChange -> {
            }
            is UhiNavigationIntent.OnArrival -> {
            }
            is UhiNavigationIntent.OnDisposedChange -> {
                _uiState.update {
                    it.copy(hasDisposed = intent.hasDisposed)
                }
            }
            is UhiNavigationIntent.OnGoogleMap -> {
                _uiState.update {
                    it.copy(googleMap = intent.googleMap)
                }
            }
            // OnTermsChange calls the same manager method when terms are accepted, so either event
            // can start the location step.
            UhiNavigationIntent.OnLocationPermissionGranted -> {
                mapNavigationManager.locationPermissionsGranted()
            }
            is UhiNavigationIntent.OnTermsChange -> {
                // The stored flag is the inverse of the accepted value in the intent.
                _uiState.update {
                    it.copy(termsNotAccepted = !intent.hasAcceptedTerms)
                }
                if (intent.hasAcceptedTerms) {
                    mapNavigationManager.locationPermissionsGranted()
                }
            }
            UhiNavigationIntent.OnTripEnd -> {
                // hasDisposed is set before stopping navigation, so the live check passed to
                // navigateToLocations already reads true.
                _uiState.update { oldState ->
                    oldState.copy(hasDisposed = true)
                }
                mapNavigationManager.stopNavigation()
            }
            UhiNavigationIntent.RouteChange -> {
            }
            is UhiNavigationIntent.TimeOrDistanceChanged -> {
                // Entries are matched to destinations by index. With two destinations and one
                // time/distance entry, only index 0 is checked and index 1 is kept as it is.
                // Entries beyond the destination list are ignored.
                _uiState.update { oldState ->
                    oldState.copy(
                        destinations = oldState.destinations.mapIndexed { index, data ->
                            var newState = data
                            if (index <= intent.timeAndDistances.lastIndex) {
                                val timeAndDistance = intent.timeAndDistances[index]
                                val meters = timeAndDistance.meters
                                val isArrivingSoon = meters <= ARRIVING_SOON_IN_METERS
                                // showNearby is only ever switched on here. Once a destination has
                                // been close enough, moving away later does not clear it.
                                if (!data.showNearby && isArrivingSoon) {
                                    newState = data.copy(showNearby = true)
                                }
                            }
                            return@mapIndexed newState
                        },
                    )
                }
            }
        }
    }

    private fun listenForTripPoints() {
        viewModelScope.launch {
            mapNavigationManager.tripPointsState.collect { tripPointsData ->
                if (tripPointsData == null) return@collect
                // Only the main destination becomes a pin. Additional points only set
                // hasAdditionalPoints, which the UseNewDestination and Dismiss intents later
                // clear.
                val allPoints = listOf(tripPointsData.destination)
                _uiState.update { oldState ->
                    oldState.copy(
                        destinations = allPoints.map { point ->
                            val latLng = LatLng(point.latitude, point.longitude)
                            // In debug builds the first demo point becomes the pickup pin and the
                            // second the return pin. In release builds getOrNull leaves both null.
                            val nearbyArrivalPoints = if (buildConfig.isDebug) {
                                createDemoArrivalPoints(latLng)
                            } else {
                                emptyList()
                            }
                            FenvotorMapPinData(
                                title = point.title,
                                latLng = latLng,
                                pickupLatLng = nearbyArrivalPoints.getOrNull(0),
                                returnLatLng = nearbyArrivalPoints.getOrNull(1),
                            )
                        },
                        routeToken = tripPointsData.routeToken,
                        hasAdditionalPoints = tripPointsData.additionalPoints.isNotEmpty()
                    )
                }
            }
        }
    }

    /**
     * Only the name and coordinates are carried over, and every other pin field keeps its default.
     */
    private fun LocationEntity.toFenvotorMapPin(): FenvotorMapPinData {
        return FenvotorMapPinData(
            title = this.name,
            latLng =
            LatLng(latitude, longitude),
        )
    }

    companion object {
        @Deprecated("")
        const val ARRIVING_SOON_MIN_DISTANCE_IN_MILES: Double = 0.25

        /**
         * This is worked out once from the miles constant through toMeters and is compared in
         * TimeOrDistanceChanged against each entry's meters.
         */
        val ARRIVING_SOON_IN_METERS = ARRIVING_SOON_MIN_DISTANCE_IN_MILES.toMeters()

        /**
         * Simulates arrival points close to the destination.
         */
        internal fun createDemoArrivalPoints(latLng: LatLng): List<LatLng> {
            // Both axes move by 0.0005 degrees. For (40.0, -75.0) this gives (40.0005, -74.9995)
            // and then (39.9995, -75.0005).
            return listOf(
                LatLng(
                    latLng.latitude + 0.0005,
                    latLng.longitude + 0.0005,
                ),
                LatLng(
                    latLng.latitude - 0.0005,
                    latLng.longitude - 0.0005,
                )
            )
        }
    }
}
