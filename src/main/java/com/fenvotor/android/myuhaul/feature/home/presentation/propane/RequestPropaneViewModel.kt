/*
 * Keeps the state of a propane refill request screen and sends that request. A single
 * MutableStateFlow of RequestPropaneUIState is the shared state. The init block starts three
 * long-lived collectors (login state, vehicles, nearby locations) that copy their latest values
 * into it. The public setters record the user's vehicle choice or typed description.
 * requestPropane reads the location and vehicle text from that state and calls the retail service;
 * on success it sends analytics events and navigates to the confirmation route, and on failure it
 * sets a snackbar message that clearSnackbar removes.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.propane

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.cyvalia.mobileapi.retail.RetailService
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RequestPropaneViewModel(
    private val vehicleRepo: VehicleRepo,
    private val retailService: RetailService,
    private val logger: Logger,
    private val uhiProfileRepo: UhiProfileRepo,
    private val uhiLocationRepo: UhiLocationRepo,
    private val sharedPreferences: IEncryptedSharedPreferences,
    private val authRepo: AuthRepository,
    private val airshipManager: AirshipManager,
    private val snowplowManager: SnowplowManager,
    private val context: Context
) : ViewModel() {

    companion object {
        private const val TAG = "RequestPropaneViewModel"
        /**
         * Builds one preference key per vehicle id; for example, id 42 gives
         * "VEHICLE_COLOR_FOR_42".
         */
        fun produceVehicleColorPrefKey(vehicleId: String) =
            "VEHICLE_COLOR_FOR_$vehicleId"
    }

    private val _uiState = MutableStateFlow(RequestPropaneUIState())
    val uiState = _uiState.asStateFlow()

    /**
     * Holds the running nearby-location collector so that updateNearbyLocation can cancel it
     * before starting a new one.
     */
    private var nearbyLocationJob: Job? = null

    /**
     * isLoggedIn, kept current by this collector, later decides whether requestPropane describes
     * the selected vehicle or the typed description.
     */
    init {
        viewModelScope.launch {
            authRepo.authState.collect { authState ->
                _uiState.update { it.copy(isLoggedIn = authState is AuthState.LoggedIn) }
            }
        }
        updateNearbyLocation()
        fetchVehicles()
    }

    /**
     * Each HasData emission replaces both vehicle lists from the same source list and clears
     * loading; an Init emission turns loading back on.
     */
    private fun fetchVehicles() = viewModelScope.launch {
        _uiState.update { it.copy(isLoading = true) }
        vehicleRepo.vehiclesFlow.collect { state ->
            when (state) {
                is VehicleRepo.State.HasData -> {
                    _uiState.update { currentState ->
                        currentState.copy(
                            customerVehicleList = state.vehicles.map { it.customerVehicleDTO },
                            vehicleOptionList = state.vehicles.map { vehicle ->
                                ProfileVehicle(
                                    objectId = vehicle.customerVehicleDTO.id,
                                    vehicleID = vehicle.customerVehicleDTO.vehicleId,
                                    year = vehicle.vehicleDTO.year,
                                    make = vehicle.vehicleDTO.make,
                                    model = vehicle.vehicleDTO.model,
                                    trim = vehicle.vehicleDTO.trimPackage,
                                )
                            },
                            isLoading = false
                        )
                    }
                }
                VehicleRepo.State.Init -> {
                    _uiState.update { it.copy(isLoading = true) }
                }
            }
        }
    }

    fun clearSnackbar() {
        _uiState.value = _uiState.value.copy(snackbarMessage = null)
    }

    /**
     * With no vehicle selected, the nullable id becomes the text "null", so the key is
     * "VEHICLE_COLOR_FOR_null"; a missing preference gives "".
     */
    fun getVehicleColor(): String {
        return sharedPreferences.getString(
            produceVehicleColorPrefKey(_uiState.value.selectedVehicle?.vehicleID.toString())
        ) ?: ""
    }

    fun requestPropane(context: Context, navigator: HomeNavigator) {
        // Nothing happens, not even a loading state, when there is no nearby location or it has no
        // entity code.
        _uiState.value.nearbyLocation?.entityCode?.let { entityCode ->
            val vehicle = when (_uiState.value.isLoggedIn) {
                // A logged-in user sends the selected vehicle's short description with its stored
                // color. With no vehicle selected, this is null and no vehicle text is sent.
                true -> _uiState.value.selectedVehicle?.toShortDescription(getVehicleColor())
                // A guest sends whatever was typed through updateVehicleDescription, which may be
                // null if nothing was entered.
                false -> _uiState.value.vehicleDescription
            }
            val vehicleDescription = vehicle?.let {
                // A non-null description is placed into the vehicle string resource before
                // sending; a null one stays null.
                context.getString(ComponentResources.string.vehicle, it)
            }
            viewModelScope.launch {
                // Loading is set before the network call, and each result branch below clears it
                // again.
                _uiState.value = _uiState.value.copy(isLoading = true)
                // The entity code and vehicle text are captured before launch, so later state
                // changes do not alter a request that is already in flight.
                when (retailService.requestPropaneRefill(entityCode, vehicleDescription)) {
                    is Failure -> {
                        _uiState.value = _uiState.value.copy(
                            isLoading = false,
                            snackbarMessage = context.getString(ComponentResources.string.error_requesting_propane)
                        )
                    }
                    is Success -> {
                        logger.debug(
                            TAG,
                            "Propane request successful for entity code: $entityCode"
                        )
                        // Both analytics trackers get the entity code as text, and only after a
                        // successful request.
                        airshipManager.trackPropaneRefillRequestEvent(entityCode.toString())
                        snowplowManager.trackPropaneRefillRequest(entityCode.toString())
                        navigator.onNavToLocationRoute(HomeRoutes.LocationRoutes.RequestPropaneConfirm)
                        // Loading is cleared after the navigation call has been made.
                        _uiState.value = _uiState.value.copy(isLoading = false)
                    }
                }
            }
        }
    }

    fun updateNearbyLocation(entityCode: String? = null) {
        // Each call replaces the previous collector with one that lives as long as viewModelScope.
        // Every later emission of nearby locations re-applies the latest call's rule.
        nearbyLocationJob?.cancel()
        nearbyLocationJob = viewModelScope.launch {
            uhiLocationRepo.nearbyFenvotorLocations.collect { locations ->
                if (entityCode != null) {
                    // When the requested code is not in an emission, nearbyLocation becomes null
                    // rather than keeping the previous location.
                    _uiState.value = _uiState.value.copy(
                        nearbyLocation = locations.firstOrNull {
                            it.entityCode == UhiEntityCode(entityCode)
                        }
                    )
                } else if (_uiState.value.nearbyLocation == null) {
                    // Without a requested entity code, default to the first nearby location only once
                    _uiState.value = _uiState.value.copy(
                        nearbyLocation = locations.firstOrNull()
                    )
                }
            }
        }
    }

    /**
     * Only used when logged in; the choice also selects which stored color getVehicleColor reads.
     */
    fun updateVehicle(vehicle: ProfileVehicle) {
        _uiState.value = _uiState.value.copy(selectedVehicle = vehicle)
    }

    /**
     * Only used when not logged in; it is read as-is at request time.
     */
    fun updateVehicleDescription(description: String) {
        _uiState.value = _uiState.value.copy(vehicleDescription = description)
    }
}
