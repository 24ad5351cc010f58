package com.fenvotor.android.myuhaul.core.data.repository.vehicle

import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.cyvalia.mobileapi.towing.NativeTowingService
import com.cyvalia.network.di.IOScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VehicleRepo(
    private val profileRepo: UhiProfileRepo,
    private val vehicleService: NativeTowingService,
    @IOScope private val ioScope: CoroutineScope,
) {
    sealed interface State {
        data class HasData(val vehicles: List<Vehicle.CustomerVehicle>) : State
        /**
         * Init means no profile emission has been handled yet, unlike HasData with an empty list.
         */
        data object Init : State
    }
    private val _vehiclesFlow = MutableStateFlow<State>(State.Init)

    val vehiclesFlow = _vehiclesFlow.asStateFlow()

    init {
        ioScope.launch {
            // A null profile yields HasData with no vehicles. Unchanged vehicle lists are skipped,
            // so the service is queried again only when the list differs.
            profileRepo
                .getProfile()
                .map { it?.vehicles.orEmpty() }
                .distinctUntilChanged()
                .map {
                    it.mapNotNull { customerVehicle ->
                        val vehicle = vehicleService.getVehicleById(customerVehicle.vehicleId).data

                        // A vehicle whose lookup returns no data is dropped from the emitted list.
                        if (vehicle == null) {
                            return@mapNotNull null
                        }

                        Vehicle.CustomerVehicle(customerVehicle, vehicle)
                    }
                }.collect { vehicles ->
                    _vehiclesFlow.update { State.HasData(vehicles) }
                }
        }
    }
}
