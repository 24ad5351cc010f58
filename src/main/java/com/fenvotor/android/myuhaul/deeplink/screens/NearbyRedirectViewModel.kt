/*
 * Turns a nearby-service deep link into a web URL. The route's service and radius are read once at
 * construction, and the result is published through a StateFlow that the screen observes. When
 * location is both disabled and unpermitted, the service's default page is used at once. Otherwise
 * a coroutine reads the current location and searches for the nearest matching location. It then
 * picks a location page, a search-results page or the default page, depending on whether a result
 * exists and lies within the radius.
 */
package com.fenvotor.android.myuhaul.deeplink.screens

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.data.States
import com.fenvotor.android.myuhaul.core.data.FenvotorBaseUrl
import com.fenvotor.android.myuhaul.core.data.extension.toEntity
import com.fenvotor.android.myuhaul.core.data.repository.UhiLocationRepo
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import com.cyvalia.mobileapi.locationfinder.LocationFinderService
import com.cyvalia.network.api.ApiResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

@HiltViewModel
internal class NearbyRedirectViewModel @Inject constructor(
    private val locationService: LocationFinderService,
    private val locationClient: FusedLocationProviderClient,
    private val uhiLocationRepo: UhiLocationRepo,
    @ApplicationContext private val context: Context,
    @FenvotorBaseUrl private val baseUrl: String,
    savedStateHandle: SavedStateHandle,
    private val json: Json
) : ViewModel() {

    /**
     * Decoded from the navigation arguments; the destructuring in init depends on its components
     * being service, then radius.
     */
    private val navArgs: RootRoutes.DeeplinkRoutes.NearbyRedirect = savedStateHandle.toRoute()

    private val locationManager =
        context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /**
     * Null means no URL has been decided yet, which keeps the screen on its loading animation.
     */
    private val _deepLinkUrlFlow = MutableStateFlow<String?>(null)
    val deepLinkUrlFlow = _deepLinkUrlFlow.asStateFlow()

    init {
        val (service, radius) = navArgs
        fetchNearbyUrl(service, radius)
    }

    private fun fetchDefaultServiceUrl(service: String) {
        _deepLinkUrlFlow.update { "https://$baseUrl/$service/" }
    }

    private fun fetchNearbyUrl(service: String, radius: Float) {
        // The fallback needs both checks to fail; if location is enabled or coarse permission is
        // granted, the search path runs.
        if (!isLocationEnabled() && !isAnyLocationPermissionGranted()) {
            return fetchDefaultServiceUrl(service)
        }

        fetchNearbyLocation(service, radius)
    }

    private fun isAnyLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    @SuppressLint("MissingPermission")
    private fun fetchNearbyLocation(service: String, radius: Float) = viewModelScope.launch {
        // singleOrNull gives null if the flow completes empty or emits more than one value, which
        // leads to the default page.
        val latestLoc = uhiLocationRepo.currentLocationFlow.singleOrNull()

        val nearbyLocation = latestLoc?.let {
            // Service names missing from servicesMap are searched as trucks, while the original
            // service string is still used in every URL.
            val serviceId = servicesMap[service] ?: ServiceId.TRUCKS
            val result = locationService.searchNearbyLocations(
                it.latitude,
                it.longitude,
                700,
                listOf(serviceId),
                true
            )
            // A failed search is treated as no results
            val locations = when (result) {
                is ApiResult.Success -> result.value
                is ApiResult.Failure -> emptyList()
            }.map { entry ->
                entry.toEntity(json)
            }
            // Only the first entry, in the order the service returns them, is considered.
            locations.firstOrNull()
        }

        when {
            nearbyLocation == null -> fetchDefaultServiceUrl(service)
            nearbyLocation.distance?.let { it.toDouble() <= radius } == true -> {
                _deepLinkUrlFlow.update {
                    "https://$baseUrl/Locations/$service" +
                        "/${nearbyLocation.entityCode}/"
                }
            }

            else -> {
                val url = when (service) {
                    "Self-Storage" -> {
                        // Example: " San José, " trims to "San José,", loses the comma and accent
                        // to give "San Jose", is capitalised word by word and becomes "San-Jose".
                        val city = nearbyLocation.city.trim().replace(",", "")
                            .removeNonSpacingMarks()
                            .capitalizeEveryWord().replace(" ", "-").replace("'", "_")
                            .replace("[\\-*]{2,}", "-")
                        // Matches the location's state string exactly against each entry's state
                        // field to find its abbreviation.
                        val state = States.entries
                            .firstOrNull { it.state == nearbyLocation.state }
                        val abbr = state?.abbr

                        "$baseUrl/Storage/$city-${abbr}-${nearbyLocation.postalCode}/Results/"
                    }

                    else -> "$baseUrl/Locations/$service-near-" +
                        "${nearbyLocation.postalCode}/Results/"
                }
                // Both branches above build the URL without a scheme, so the scheme is added here
                // once.
                _deepLinkUrlFlow.update { "https://$url" }
            }
        }
    }

    /**
     * A missing LocationManager counts as location disabled.
     */
    private fun isLocationEnabled(): Boolean {
        return locationManager?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
    }
}
