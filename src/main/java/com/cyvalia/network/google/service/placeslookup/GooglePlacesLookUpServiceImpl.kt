/*
 * Wraps the Places SDK client to offer debounced autocomplete predictions and one-off place detail
 * lookups. Callers push a query and optional location through fetchAutoComplete, which overwrites
 * a state flow. A coroutine started in init on the injected scope waits until that flow has been
 * quiet for 300 ms, then requests predictions and publishes them on autoCompletePredictionFlow.
 * Failures other than cancellation become an empty list, so the stream keeps running.
 * fetchPlaceDetails skips that stream and suspends on a single fetch, returning null on error.
 */
package com.cyvalia.network.google.service.placeslookup

import android.content.Context
import android.location.Location

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.CircularBounds
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.google.GoogleConfig

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Service implementation for location search and auto-completion using Google Places API.
 */
class GooglePlacesLookUpServiceImpl(
    context: Context,
    @IOScope ioScope: CoroutineScope,
    googleConfig: GoogleConfig
) : GooglePlacesLookUpService {

    /**
     * RADIUS is in metres, so a passed location biases results toward a 5 km circle around it.
     */
    private companion object {
        @Deprecated("This is used for placesLookUp, when location parameter is passed through search/autoComplete")
        const val RADIUS = 5000.0
    }

    // Internal state for auto-complete queries (query, location)
    private val _autoCompleteSearchQueryFlow = MutableStateFlow<Pair<String, Location?>>("" to null)

    // Internal state for auto-complete results
    private val _autoCompletePredictionFlow = MutableStateFlow<List<AutocompletePrediction>>(emptyList())
    override val autoCompletePredictionFlow = _autoCompletePredictionFlow.asStateFlow()

    // Lazy initialization of the Places client
    private val placesClient by lazy { Places.createClient(context) }

    init {
        // Initialization must run before placesClient is first read; the lazy delegate defers
        // client creation until the first request, which comes after this line.
        Places.initializeWithNewPlacesApiEnabled(context, googleConfig.mapApiKey)

        // Debounce search queries
        ioScope.launch {
            // The initial empty pair also passes through, and the blank-query check turns it into
            // an empty list.
            _autoCompleteSearchQueryFlow.asStateFlow()
                .debounce(300)
                .map { (query, location) ->
                    try {
                        searchAutoComplete(query, location)
                    } catch (e: CancellationException) {
                        // Rethrowing lets cancelling the scope stop collection instead of being
                        // turned into an empty result.
                        throw e
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // A failed request replaces any earlier predictions with an empty list.
                        emptyList()
                    }
                }
                .catch { it.printStackTrace() }
                .collect { predictions ->
                    _autoCompletePredictionFlow.update { predictions }
                }
        }
    }

    /**
     * Suspended function to fetch predictions from Places API.
     */
    private suspend fun searchAutoComplete(
        searchQuery: String,
        location: Location?
    ): List<AutocompletePrediction> {

        // Whitespace-only queries also skip the network call.
        if (searchQuery.isBlank()) return emptyList()

        val locationBias = location?.let {
            CircularBounds.newInstance(it.toLatLng(), RADIUS)
        }

        val request = FindAutocompletePredictionsRequest.builder()
            .setQuery(searchQuery).apply {
                // The bias is only set when a location was given, so a null location searches
                // unbiased.
                locationBias?.let { setLocationBias(it) }
            }.build()

        // await suspends on the SDK task and throws on failure, which the mapping step in init
        // catches.
        return placesClient.findAutocompletePredictions(request).await()
            .autocompletePredictions
    }

    /**
     * Queues a search query to be processed after debouncing.
     */
    override fun fetchAutoComplete(searchQuery: String, location: Location?) {
        // Calls within 300 ms of each other collapse, so typing "par", "pari" then "paris" quickly
        // sends one request for "paris". A pair equal to the current one emits nothing.
        _autoCompleteSearchQueryFlow.update { searchQuery to location }
    }

    /**
     * Retrieves full place details (like coordinates and address components) for a Place ID.
     */
    override suspend fun fetchPlaceDetails(placeId: String): Place? {
        val request = FetchPlaceRequest.newInstance(
            placeId,
            listOf(
                Place.Field.DISPLAY_NAME,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.FORMATTED_ADDRESS,
                Place.Field.LOCATION
            )
        )

        return try {
            placesClient.fetchPlace(request).await().place
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
