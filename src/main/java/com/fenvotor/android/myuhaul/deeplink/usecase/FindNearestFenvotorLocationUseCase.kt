/*
 * Finds the first nearby moving-supplies location for the device's current position. invoke
 * switches to the IO dispatcher and waits on LocationHandler's callback for coordinates. It then
 * queries the finder service within 100 miles and returns the first result that passes the
 * proximity filter, or null.
 */
package com.fenvotor.android.myuhaul.deeplink.usecase

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.core.utils.location.LocationHandler
import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class FindNearestFenvotorLocationUseCase(
    private val context: Context, private val locationService: LocationFinderService
) {
    private suspend fun getCurrentLocation(): LatLng {
        // Suspends until LocationHandler calls back; if the callback never fires, invoke stays
        // suspended until its caller is cancelled.
        return suspendCancellableCoroutine { continuation ->
            LocationHandler.getCurrentLocation(context) { latitude, longitude ->
                continuation.resume(LatLng(latitude, longitude))
            }
        }
    }

    suspend operator fun invoke(): LocationDTO? {
        return withContext(Dispatchers.IO) {
            val currentLocation = getCurrentLocation()
            // A missing proximity becomes Double.MAX_VALUE, which is above Int.MAX_VALUE, so such
            // entries are skipped; for example, a proximity of 2.5 passes.
            val result = locationService.searchNearbyLocations(
                latitude = currentLocation.latitude,
                longitude = currentLocation.longitude,
                radiusInMiles = 100,
                serviceIds = listOf(ServiceId.MOVING_SUPPLIES)
            ).map { list ->
                list.firstOrNull { location ->
                    (location.proximity ?: Double.MAX_VALUE) <= Int.MAX_VALUE
                }
            }
            
            // A failed search and an empty or fully filtered list both come back as null, so
            // callers cannot tell them apart.
            result.getOrNull()
        }
    }
}
