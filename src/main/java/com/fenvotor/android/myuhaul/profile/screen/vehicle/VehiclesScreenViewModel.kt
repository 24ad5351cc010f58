/*
 * Loads the logged-in customer's saved vehicles for a profile screen and fills in each one's year,
 * make, model and trim with a per-vehicle lookup. fetchVehicles reads the profile and pushes its
 * vehicle list into _vehicleIds. _vehicles turns each new list into lookup results and stays
 * shared for 5 seconds after its last collector leaves. A failed lookup stays in the list as a
 * Left entry, so the other vehicles still show.
 */
package com.fenvotor.android.myuhaul.profile.screen.vehicle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileVehicle
import com.fenvotor.android.myuhaul.core.network.vehicle.VehicleService
import com.fenvotor.android.myuhaul.local.CustomerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

@HiltViewModel
class VehiclesScreenViewModel @Inject constructor(
    private val customerManger: CustomerManager,
    private val profileService: ProfileService,
    val vehicleService: VehicleService
) : ViewModel() {

    /**
     * Starts empty, so vehicles emits an empty list until the first profile fetch succeeds.
     */
    private val _vehicleIds: MutableStateFlow<List<ProfileVehicle>> = MutableStateFlow(listOf())

    private val _vehicles: StateFlow<List<Either<UhiApiError, ProfileVehicle>>> = _vehicleIds.transform { vehicleList ->
        emit(
            vehicleList.map {
                // Lookups run one after another, so three vehicles mean three calls before a
                // single list is emitted; on success only these four fields replace those on the
                // profile entry.
                when (val vehicle = vehicleService.getVehicleByID(it.vehicleID)) {
                    is Either.Left -> Either.Left(vehicle.value)
                    is Either.Right -> Either.Right(
                        it.copy(
                            year = vehicle.value.year,
                            make = vehicle.value.make,
                            model = vehicle.value.model,
                            trim = vehicle.value.trim,
                        )
                    )
                }
            }
        )
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), listOf()
    )
    val vehicles: StateFlow<List<Either<UhiApiError, ProfileVehicle>>>
        get() = _vehicles

    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading: MutableStateFlow<Boolean>
        get() = _isLoading

    /**
     * The profile is fetched when the ViewModel is created and again each time its screen resumes.
     */
    init {
        fetchVehicles()
    }

    fun fetchVehicles() = viewModelScope.launch {
        _isLoading.value = true

        // With no logged-in customer, loading is cleared and the current vehicle list is left as
        // it was.
        val loggedInCustomer = customerManger.getLoggedInCustomer() ?: run {
            _isLoading.value = false
            return@launch
        }

        when (val profile = profileService.getProfile(
            userGuid = loggedInCustomer.customerGuid,
            authGuid = loggedInCustomer.authenticationGuid
        )) {
            is Either.Left -> {
                // A failed profile fetch leaves _vehicleIds untouched, so the previous list stays
                // shown.
                _isLoading.value = false
            }

            is Either.Right -> {
                // MutableStateFlow skips a value equal to the current one, so an unchanged list
                // does not start new lookups.
                _vehicleIds.value = profile.value.vehicles
                _isLoading.value = false
            }
        }
    }

}
