package com.cyvalia.network.google.service.placeslookup

import Rl.J0_2

import android.location.Location

import com.google.android.libraries.places.api.model.Place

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
    val autoCompletePredictionFlow: J0_2
}
