package com.fenvotor.android.myuhaul.core.data.repository

import android.location.Location
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.cyvalia.network.model.UhiEntityCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Device location, nearby U-Haul locations, place search and an optional override location.
 */
interface UhiLocationRepo {
    val currentLocationFlow: Flow<Location?>
    val currentNearbyLocationEntity: Flow<LocationEntity?>
    val nearbyFenvotorLocations: Flow<List<LocationEntity>>
    val autoCompletePredictionFlow: StateFlow<List<AutocompletePrediction>?>
    /**
     * A null value is a third state, distinct from false.
     */
    val locationEnabledFlow : StateFlow<Boolean?>
    val overrideLocationFlow: Flow<LocationEntity?>
    fun refresh(latitude: Double, longitude: Double)
    fun refresh()
    fun fetchAutoComplete(searchQuery:String, location: Location?)
    fun updateOverrideLocation(locationEntity: LocationEntity?)
    fun checkForLocationEnabled()
    /**
     * The Place is nullable, so callers must handle a missing result.
     */
    suspend fun fetchPlaceDetails(placeId: String): Place?
    suspend fun searchLocationByEntityNumber(
        entityCode: UhiEntityCode,
        is24HourFormat: Boolean = false
    ): ApiResult<LocationEntity, UhiApiError>
}
