package com.cyvalia.userinterface.compose.web.requests.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.fenvotor.utility.location.AndroidLocationService
import com.cyvalia.fenvotor.utility.location.AndroidLocationService.State
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.hybrid.HybridRequest
import com.cyvalia.userinterface.hybrid.HybridService
import com.cyvalia.userinterface.hybrid.command.HybridLocation
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

class LocationRequestViewModel(
    private val locationService: AndroidLocationService,
    private val hybridService: HybridService,
    val logger: Logger,
) : ViewModel() {

    fun fetchLocation(request: HybridRequest.Location.GetLocation) {
        locationService.fetchCurrentLocation()
        viewModelScope.launch {
            locationService.locationState
                .filter {
                    when (it) {
                        is State.Init -> false
                        is State.HasLocation -> true
                        is State.MissingLocationPermission -> false
                        is State.HasError -> true
                    }
                }.take(1).collect { state ->
                    when (state) {
                        is State.HasError ->
                            hybridService.sendCommand(
                                HybridLocation.SendLocationFailed(
                                    message = "Location Request Failed with Exception",
                                    cause = state.exception.message
                                )
                            )
                        // The filter above drops these two states, so these branches never run;
                        // they only keep the when exhaustive.
                        State.Init -> {}
                        State.MissingLocationPermission ->
                            hybridService.sendCommand(
                                HybridLocation.SendLocationFailed(message = "Permission Denied")
                            )
                        is State.HasLocation -> {
                            hybridService.sendCommand(
                                HybridLocation.SendLocation(
                                    state.location,
                                    null,
                                    request.callback
                                )
                            )
                        }
                    }
                }
        }
    }

    /**
     * A missing permission has to be reported here, because the location flow never forwards that
     * state.
     */
    fun hasNoLocationPermission() {
        hybridService.sendCommand(
            HybridLocation.SendLocationFailed(message = "Permission Denied")
        )
    }
}
