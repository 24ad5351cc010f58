/*
 * Builds a truck-sale web URL that is as specific to the device's position as the lookups allow,
 * falling back to the bare base URL. invoke first checks that location services are on and
 * location permission is granted. It then waits for a current location and asks the location
 * finder service for the nearest truck-sales location. If that gives nothing, it reverse-geocodes
 * the position to a postal code. The whole flow runs on the injected IO dispatcher, and
 * appendQueryParam adds the query parameters for whichever lookup succeeds.
 */
package com.fenvotor.android.myuhaul.deeplink.usecase

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.data.repository.permissions.getLocationPermissionStatus
import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.fenvotor.utility.log.Logger
import com.cyvalia.userinterface.util.toLatLng
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class GetTruckSaleUrlUseCase(
    private val locationService: LocationFinderService,
    private val geocoder: Geocoder,
    private val uhiPermissionRepo: UhiPermissionRepo,
    private val uhiLocationRepo: UhiLocationRepo,
    private val context: Context,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
) {
    @Suppress("ReturnCount")
    suspend operator fun invoke(): String = withContext(ioDispatcher) {
        // An empty permission flow gives null from firstOrNull, which counts the same as a denied
        // permission.
        val hasLocationPermission = uhiPermissionRepo.getLocationPermissionStatus().firstOrNull() == true
        // When either check fails, the base URL is returned without any location lookup.
        if (!uhiPermissionRepo.isLocationEnabled() || !hasLocationPermission) {
            return@withContext TRUCK_SALE_BASE_URL
        }

        // refresh is called before the flow is read, and first() after filterNotNull suspends
        // until a non-null location is emitted.
        uhiLocationRepo.refresh()
        val currentLocation = uhiLocationRepo.currentLocationFlow
            .filterNotNull()
            .first()

        // The lookups are tried in order. A nearby location gives Locations/Results with postal
        // and sid, a postal code alone gives Home/SearchResults with address, and otherwise the
        // base URL is used.
        val latLng = currentLocation.toLatLng()

        // Fetch nearest location
        getNearestLocation(latLng)?.let { location ->
            return@withContext appendQueryParam(
                url = TRUCK_SALE_LOCATION_RESULT,
                POSTAL_CODE_QUERY_PARAM to location.address.postalCode,
                SID_QUERY_PARAM to location.entityCode.displayCode,
            )
        }

        // Fetch current postal code
        getCurrentLocationPostalCode(latLng)?.let { postalCode ->
            return@withContext appendQueryParam(
                url = TRUCK_SALE_HOME_SEARCH,
                ADDRESS_QUERY_PARAM to postalCode,
            )
        }
        // Reached only when both lookups return null.
        TRUCK_SALE_BASE_URL
    }

    /**
     * The service call runs in a child coroutine, and its result is handed back through the
     * continuation. Each branch of the when resumes it once, so a failed search yields null
     * instead of throwing.
     */
    private suspend fun getNearestLocation(currentLatLng: LatLng): LocationDTO? = coroutineScope {
        suspendCancellableCoroutine { continuation ->
            launch {
                val nearbyLocationsResponse = locationService.searchNearbyLocations(
                    currentLatLng.latitude,
                    currentLatLng.longitude,
                    MAX_DISTANCE,
                    listOf(ServiceId.TRUCK_SALES),
                )
                // Worked example: proximities 0.3, 0.6 and null keep only 0.3, because 0.6 exceeds
                // the 0.5 limit and null counts as Double.MAX_VALUE. If every location is filtered
                // out, minByOrNull returns null.
                when (nearbyLocationsResponse) {
                    is Success<List<LocationDTO>> -> {
                        // Locations without a proximity count as infinitely far away
                        val nearestLocation = nearbyLocationsResponse.value
                            .filter { (it.proximity ?: Double.MAX_VALUE) <= DASHBOARD_SERVICE_LOCATION_MINIMUM_PROXIMITY }
                            .minByOrNull { it.proximity ?: Double.MAX_VALUE }
                        continuation.resume(nearestLocation)
                    }
                    is Failure<UhiApiError> -> {
                        logger.error(
                            TAG,
                            "Failed to search nearby locations with locationService",
                            nearbyLocationsResponse.error.exception,
                        )
                        // Resuming with null lets invoke fall through to the postal-code lookup.
                        continuation.resume(null)
                    }
                }
            }
        }
    }

    /**
     * Asks the geocoder for at most one address at the given position and returns that address's
     * postal code, or null.
     */
    private suspend fun getCurrentLocationPostalCode(latLng: LatLng): String? =
        withContext(ioDispatcher) {
            // From API 33 the listener overload is used, and the continuation is resumed from
            // whichever callback fires.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocation(
                        latLng.latitude,
                        latLng.longitude,
                        1,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                // An empty address list or an address without a postal code both
                                // give null.
                                continuation.resume(addresses.firstOrNull()?.postalCode)
                            }

                            override fun onError(errorMessage: String?) {
                                continuation.resume(null)
                            }
                        }
                    )
                }
            } else {
                // Older API levels use the blocking overload, whose nullable list is handled with
                // safe calls, and an IOException is turned into null.
                try {
                    geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)
                        ?.firstOrNull()
                        ?.postalCode
                } catch (e: IOException) {
                    null
                }
            }
        }

    /**
     * Each pair is added with Uri.Builder.appendQueryParameter in the order given, and the builder
     * encodes keys and values.
     */
    private fun appendQueryParam(url: String, vararg queryParams: Pair<String, String>): String =
        Uri.parse(url)
            .buildUpon().apply {
                queryParams.forEach { (key, value) ->
                    appendQueryParameter(key, value)
                }
            }.build().toString()

    companion object {
        // Returned as is for the fallback and used as the prefix of both search URLs.
        const val TRUCK_SALE_BASE_URL = "https://trucksales.shop.example"
        const val TRUCK_SALE_HOME_SEARCH = "$TRUCK_SALE_BASE_URL/Home/SearchResults?"
        const val TRUCK_SALE_LOCATION_RESULT = "$TRUCK_SALE_BASE_URL/Locations/Results?"

        private const val POSTAL_CODE_QUERY_PARAM = "postal"
        private const val SID_QUERY_PARAM = "sid"
        private const val ADDRESS_QUERY_PARAM = "address"
        // Passed to searchNearbyLocations as its distance argument.
        private const val MAX_DISTANCE = 1
        // An inclusive upper bound on a location's proximity, so a proximity of exactly 0.5 is
        // kept.
        const val DASHBOARD_SERVICE_LOCATION_MINIMUM_PROXIMITY = 0.5

        const val TAG = "GetTruckSaleUrlUseCase"
    }
}
