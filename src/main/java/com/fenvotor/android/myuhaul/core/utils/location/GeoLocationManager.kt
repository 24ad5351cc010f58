/*
 * Resolves addresses and text searches to locations on the injected IO dispatcher, and reports
 * failures as null or an empty list instead of throwing. findAddressLatLang geocodes through
 * GeoCodeService and keeps only the first match. findPlacesByText wraps the Places client's
 * callback-based task in a suspending call. Both suspend until a callback or a launched child
 * resumes the continuation exactly once.
 */
package com.fenvotor.android.myuhaul.core.utils.location

import android.location.Geocoder
import arrow.core.Either
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.libraries.places.api.net.SearchByTextRequest
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.location.GeoCodeService
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.fenvotor.utility.log.Logger
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GeoLocationManager(
    private val geoCoderService: GeoCodeService,
    @IoDispatcher
    private val dispatcher: CoroutineDispatcher,
    private val placesClient: PlacesClient,
    private val logger: Logger,
    private val geocoder: Geocoder,
) {

    /**
     * Load states for a location lookup; Success may carry a null location.
     */
    sealed interface State {
        data class Success(val location: LocationEntity?) : State
        data object Loading : State
        data object Init : State
        data class Error(val error: UhiApiError) : State
    }

    /**
     * Suspends until the child launched in the surrounding coroutineScope resumes the
     * continuation, so cancelling the caller also cancels that child.
     */
    suspend fun findAddressLatLang(address: String): LatLng? {
        return coroutineScope {
            suspendCancellableCoroutine { result ->
                launch(dispatcher) {
                    when (val response = geoCoderService.geoCodeAddress(address)) {
                        is Either.Right -> {
                            // Only the first geocoding result counts: with two matches, the first
                            // one's coordinates are returned, and an empty list gives null.
                            val value = response.value.firstOrNull()?.let {
                                LatLng(it.latitude, it.longitude)
                            }
                            result.resume(value)
                        }

                        is Either.Left -> {
                            // A failed call is logged and returns null, so a caller sees the same
                            // result for a failure and for no match.
                            logger.error(
                                TAG,
                                "Failed to geocode address",
                                response.value.exception,
                            )
                            result.resume(null)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the formatted-address field is requested for each place.
     */
    suspend fun findPlacesByText(query: String): List<Place> = withContext(dispatcher) {
        suspendCancellableCoroutine { cont ->
            placesClient.searchByText(
                SearchByTextRequest.newInstance(
                    query,
                    listOf(Place.Field.FORMATTED_ADDRESS),
                ),
            )
                .addOnSuccessListener { response ->
                    cont.resume(response.places)
                }
                .addOnFailureListener {
                    // Any failure gives an empty list, the same result as a search with no hits.
                    cont.resume(emptyList())
                }
        }
    }

    companion object {
        /**
         * Used as the log tag when geocoding fails.
         */
        const val TAG = "GetNearestLocation"
    }
}
