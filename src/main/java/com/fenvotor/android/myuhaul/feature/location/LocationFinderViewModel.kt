/*
 * Holds location search state for a screen: a Compose snapshot list of results, the selected
 * location and a connection-failure flag. getLocations clears the list and asks LocationService
 * for locations by coordinates and service values. It then maps the results to LocationEntity and
 * appends them. Only the newest search job is kept, and each new call cancels the previous one.
 * selectEntity instead fetches one location, makes it the only list entry and selects it.
 */
package com.fenvotor.android.myuhaul.feature.location

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.network.location.LocationService
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.core.room.entity.toEntity
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.Job

@HiltViewModel
class LocationFinderViewModel @Inject constructor(
    private val locationService: LocationService,
) : ViewModel() {
    private val _locationList = mutableStateListOf<LocationEntity>()
    fun getLocationList(): List<LocationEntity> = _locationList
    /**
     * This is derived from the snapshot list, so it updates on every clear, add or addAll.
     */
    val isLocationListReady by derivedStateOf {
        _locationList.isNotEmpty()
    }

    private val _selectedLocation = MutableStateFlow<LocationEntity?>(null)
    val selectedLocation: StateFlow<LocationEntity?> = _selectedLocation.asStateFlow()

    private val _isConnectionFailed = MutableStateFlow(false)
    val isConnectionFailed: StateFlow<Boolean> = _isConnectionFailed.asStateFlow()

    private var locationsJob: Job? = null

    fun getLocations(
        latitude: Double,
        longitude: Double,
        services: List<AvailableServicesEnum>
    ): Job = viewModelScope.launch {
        // Clearing the list first makes isLocationListReady false while the request runs.
        _locationList.clear()

        locationService.getLocationList(
            latitude,
            longitude,
            services.map { it.value },
        ).apply {
            // This throws if a newer getLocations call cancelled this job during the request, so a
            // stale response is dropped before it touches the list or the flag.
            ensureActive()
            // A failed response only raises the flag. The list stays empty from the clear above.
            if (isLeft()) {
                _isConnectionFailed.value = true
            }
            // A successful response clears the flag before the results are added.
            if (isRight()) {
                getOrNull()?.let { locationList ->
                    _isConnectionFailed.value = false
                    locationList.map { it.toEntity() }
                        .also { locationEntities ->
                            _locationList.addAll(locationEntities)
                        }
                }
            }

        }
    }.also {
        // This runs as soon as launch returns. It cancels the earlier search and records this one,
        // so overlapping searches leave only the latest able to write.
        locationsJob?.cancel()
        locationsJob = it
    }


    fun resetLocationList() {
        _locationList.clear()
    }

    fun setSelectedLocation(location: LocationEntity) {
        _selectedLocation.value = location
    }

    /** Shows the one store a single-entity link names: it alone in the list, and selected. */
    fun selectEntity(entityNumber: Int): Job = viewModelScope.launch {
        // If the fetch fails or yields null, the existing list and selection are left unchanged.
        locationService.getLocation(entityNumber).getOrNull()?.toEntity()?.let { location ->
            _locationList.clear()
            _locationList.add(location)
            _selectedLocation.value = location
        }
    }

    fun resetConnectionStatus() {
        _isConnectionFailed.value = false
    }

    sealed class SearchLocationState {
        data class Typing(val query: String) : SearchLocationState()
    }
}
