/*
 * Builds the vehicle sheet's state by merging flags the sheet owns with the customer's vehicles,
 * the moving orders and the trip's chosen vehicle and towable. It also routes each sheet intent to
 * one of two places. Choosing a vehicle or towable goes to MapNavigationManager and returns to the
 * sheet only through that manager's flows. Expansion flags, the chosen order and the add-vehicle
 * state are written straight into the local sheet state.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.myvehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.repository.FeatureManager
import com.fenvotor.android.myuhaul.core.data.repository.LocalOrderRepo
import com.fenvotor.android.myuhaul.core.data.repository.vehicle.VehicleRepo
import com.fenvotor.android.myuhaul.feature.tripplanner.MapNavigationManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * The vehicle sheet of the trip planner: the customer's vehicles and rental orders to choose from,
 * with the vehicle and trailer chosen for the trip kept by the MapNavigationManager.
 */
@HiltViewModel
class SelectVehicleViewModel @Inject constructor(
    vehicleRepo: VehicleRepo,
    private val featureManager: FeatureManager,
    private val mapNavigationManager: MapNavigationManager,
    localOrderRepo: LocalOrderRepo,
) : ViewModel() {
    /**
     * Holds only what the sheet owns. The vehicle, order and selection fields written by combine
     * below replace whatever this flow holds for them on each emission.
     */
    private val sheetState = MutableStateFlow(SelectVehicleUiState())

    /**
     * Nothing is emitted until each of the five sources has emitted once, and collectors see the
     * default SelectVehicleUiState until then. A vehicle repo state other than HasData and a null
     * order list both become empty lists. The sources stay collected for 5 seconds after the last
     * subscriber leaves.
     */
    val uiStateFlow: StateFlow<SelectVehicleUiState> = combine(
        sheetState,
        vehicleRepo.vehiclesFlow,
        localOrderRepo.uMoveOrders,
        mapNavigationManager.vehicleState,
        mapNavigationManager.towableState,
    ) { state, vehicles, orders, vehicle, towable ->
        state.copy(
            customerVehicles = (vehicles as? VehicleRepo.State.HasData)?.vehicles ?: emptyList(),
            orders = orders ?: emptyList(),
            selectedVehicle = vehicle,
            selectedTrailerTowing = towable,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SelectVehicleUiState())

    /**
     * onNavigateToAddVehicle is called only for AddVehicleClick. Every other intent ignores it.
     */
    fun onIntent(intent: SelectVehicleIntent, onNavigateToAddVehicle: () -> Unit) {
        when (intent) {
            is SelectVehicleIntent.OnVehicleClick -> mapNavigationManager.selectVehicleForTrip(intent.vehicle)
            is SelectVehicleIntent.OnTowableClick -> mapNavigationManager.selectTowableForTrip(intent.towable)
            is SelectVehicleIntent.OnOrderClick -> sheetState.update { it.copy(selectedOrder = intent.order) }
            is SelectVehicleIntent.OnVehicleExpanded -> sheetState.update { it.copy(isSelectVehicleExpanded = intent.isExpanded) }
            is SelectVehicleIntent.OnTrailerTowExpanded -> sheetState.update { it.copy(isSelectTrailerTowExpanded = intent.isExpanded) }
            is SelectVehicleIntent.OnOrdersExpanded -> sheetState.update { it.copy(isSelectOrdersExpanded = intent.isExpanded) }
            is SelectVehicleIntent.AddVehicleClick -> {
                // Stored first, so the sheet state already carries myVehicleState when the
                // navigation callback runs.
                sheetState.update { it.copy(myVehicleState = intent.myVehicleState) }
                onNavigateToAddVehicle()
            }
        }
    }
}
