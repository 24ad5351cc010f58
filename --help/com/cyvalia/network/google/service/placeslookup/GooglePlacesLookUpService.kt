package com.cyvalia.network.google.service.placeslookup

import android.location.Location

import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place

import kotlinx.coroutines.flow.StateFlow

/**
 * fetchAutoComplete returns nothing; results are exposed through autoCompletePredictionFlow.
 */
interface GooglePlacesLookUpService {

    /**
     * Nullable result; callers must handle a missing Place.
     */
    suspend fun fetchPlaceDetails(placeId: String): Place?

    /**
     * Fetch autocomplete predictions based on the provided search query.
     */
    fun fetchAutoComplete(searchQuery: String, location: Location?)

    /**
     * Flow of autocomplete predictions.
     */
    val autoCompletePredictionFlow: StateFlow<List<AutocompletePrediction>>
}
