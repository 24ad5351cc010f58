/*
 * Holds home-screen state. It exposes the logged-in customer from CustomerManager and loads
 * service-center locations once, at construction, into private state. It also answers whether a
 * user position lies within a quarter mile of any loaded center. Proximity checks read whatever
 * list has loaded so far, so they see an empty list until the fetch succeeds.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.location.LocationService
import com.fenvotor.android.myuhaul.core.network.location.model.CurrentLocation
import com.fenvotor.android.myuhaul.core.utils.networkmanager.NetworkManager
import com.fenvotor.android.myuhaul.local.Customer
import com.fenvotor.android.myuhaul.local.CustomerManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class HomeScreenViewModel @Inject constructor(
    customerManager: CustomerManager,
    private val networkManager: NetworkManager,
    private val locationService: LocationService
) : ViewModel() {

    @Inject
    lateinit var buildConfig: BuildConfigService

    val loggedInCustomer: StateFlow<Customer?> = customerManager.customer
    private val _fenvotorCenterLocations = MutableStateFlow<List<CurrentLocation>>(listOf())
    private val _errorMessage = MutableStateFlow("")

    init {
        getFenvotorLocations()
    }

    /**
     * Returns the phone permission only when the network manager reports it is required, otherwise
     * null, so callers can skip the request.
     */
    fun getPhonePermission() = if (networkManager.requiresPhonePermission) networkManager.phonePermission else null

    /**
     * Runs the fetch in viewModelScope, so it is cancelled with the ViewModel. A success replaces
     * the center list. A failure stores the exception message, or fixed fallback text when the
     * message is null.
     */
    fun getFenvotorLocations() {
        viewModelScope.launch {
            val response = locationService.getFenvotorCenterLocations()
            if (response.isRight()) {
                _fenvotorCenterLocations.value = response.getOrNull()!!
            }
            if (response.isLeft()) {
                _errorMessage.value = response.leftOrNull()!!.exception.message ?: "API exception"
            }
        }
    }

    /**
     * Builds platform Location objects for the user and each center and returns true at the first
     * center within 0.25 miles. It returns false while no centers are loaded.
     */
    fun isNearToFenvotorCenter(currentUserLocation: CurrentLocation): Boolean {
        val userLocation = Location("locationA").apply {
            latitude = currentUserLocation.latitude
            longitude = currentUserLocation.longitude
        }
        return _fenvotorCenterLocations.value.any {
            currentLocation ->
            val fenvoTorCenterLocation = Location("locationB").apply {
                latitude = currentLocation.latitude
                longitude = currentLocation.longitude
            }
            // meters to miles
            val distance = userLocation.distanceTo(fenvoTorCenterLocation).times(.0006213712)
            distance <= .25
        }
    }
}
