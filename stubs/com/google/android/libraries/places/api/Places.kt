// Stand-in for Google Places SDK (com.google.android.libraries.places:places, not on Maven Central):
// only the members the app calls. No Places backend: autocomplete answers no predictions and
// place details fail, which the callers already handle.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    private var apiKey: String? = null

    @JvmStatic
    fun initializeWithNewPlacesApiEnabled(context: Context, apiKey: String) {
        this.apiKey = apiKey
    }

    @JvmStatic
    fun isInitialized(): Boolean = apiKey != null

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(isInitialized()) { "Places must be initialized first." }
        return object : PlacesClient {
            override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> =
                Tasks.forResult(FindAutocompletePredictionsResponse(emptyList()))

            override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> =
                Tasks.forException(IllegalStateException("Place not found: ${request.placeId}"))
        }
    }
}
