/*
 * Draws a full-screen Google map with one marker per location from the view model, and moves the
 * camera to suit whichever navigation destination is showing. MapView reads the location list, its
 * readiness flag and the selected location from the view model, and reads the current destination
 * from the NavController. Tapping a marker stores that location as selected and navigates to the
 * store info screen. That changes the destination and restarts the MapEffect, which zooms to the
 * chosen store. On the menu screen the camera goes to the device's last known position, and on the
 * list screen it fits the span that toLatLngBounds builds from all locations.
 */
package com.fenvotor.android.myuhaul.feature.location.ui.layout.maps

import android.Manifest
import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.ramcosta.composedestinations.utils.currentDestinationAsState
import com.fenvotor.android.myuhaul.core.room.entity.LocationEntity
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.nav.location.destinations.LocationListScreenDestination
import com.fenvotor.android.myuhaul.nav.location.destinations.MenuScreenDestination
import com.fenvotor.android.myuhaul.nav.location.destinations.StoreInfoScreenDestination
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun MapView(
    cameraPositionState: CameraPositionState,
    navController: NavController,
    viewModel: LocationFinderViewModel
) {
    // Remembered, so the same settings object survives recomposition.
    val mapUiSettings by remember {
        mutableStateOf(
            MapUiSettings(
                myLocationButtonEnabled = true
            )
        )
    }

    val mapProperties by remember {
        mutableStateOf(
            MapProperties(isMyLocationEnabled = true)
        )
    }

    // Nothing in this function asks for the permission; it only reads the current status.
    val locationPermissionState = rememberPermissionState(permission = Manifest.permission.ACCESS_FINE_LOCATION)
    // Read directly during composition, so the markers and the bounds use whatever list the view
    // model returns at that moment.
    val locationList = viewModel.getLocationList()
    val isLocationListReady = viewModel.isLocationListReady
    val curLocationEntity by viewModel.selectedLocation.collectAsStateWithLifecycle()
    val curDestination by navController.currentDestinationAsState()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // The remembered isMyLocationEnabled = true is replaced on every recomposition by the live
    // permission status, so the my-location layer turns on only once fine location is granted.
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties.copy(isMyLocationEnabled = locationPermissionState.status.isGranted),
        uiSettings = mapUiSettings
    ) {
        locationList.forEach { entity ->
            Marker(
                state = MarkerState(position = LatLng(entity.latitude, entity.longitude)),
                onClick = {
                    viewModel.setSelectedLocation(entity)
                    navController.navigate(StoreInfoScreenDestination.route) {
                        // Popping any existing store info entry and launching single-top means
                        // tapping another marker while store info is open replaces that screen
                        // rather than stacking a second one. Returning true consumes the click, so
                        // the map's default marker behaviour does not run.
                        popUpTo(StoreInfoScreenDestination.route) {
                            inclusive = true
                        }
                        launchSingleTop = true
                    }
                    true
                }
            )
        }
        // The effect restarts whenever the current destination, list readiness, selected location or
        // context changes, and moves the camera according to which screen is now showing.
        MapEffect(curDestination, isLocationListReady, curLocationEntity, context) { map ->
            when (curDestination) {
                is MenuScreenDestination -> {
                    // Without permission the camera stays where it is.
                    if (!locationPermissionState.status.isGranted) return@MapEffect
                    val client: FusedLocationProviderClient =
                        LocationServices.getFusedLocationProviderClient(context)

                    // The suppression relies on the permission check just above.
                    @SuppressLint("MissingPermission")
                    client.lastLocation.addOnSuccessListener { location ->
                        location ?: return@addOnSuccessListener

                        // Use a coroutine to animate the map camera.
                        coroutineScope.launch {
                            // Zoom 10 shows the area around the user. If the provider has no last
                            // location, the listener returned early and the camera does not move.
                            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                                LatLng(location.latitude, location.longitude),
                                10f
                            )
                            // animate suspends, so it needs the remembered coroutine scope; the
                            // success listener is a plain callback.
                            cameraPositionState.animate(cameraUpdate)
                        }
                    }
                }
                is LocationListScreenDestination -> {
                    // Readiness is an effect key, so when it flips to true the effect reruns and
                    // fits the bounds then. toLatLngBounds calls maxBy and minBy, which throw on
                    // an empty list, so the list must hold at least one location here.
                    if (isLocationListReady) {
                        // 100 is the padding in pixels kept between the bounds and the map edges.
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngBounds(
                                locationList.toLatLngBounds(),
                                100
                            )
                        )
                    }
                }
                is StoreInfoScreenDestination -> {
                    // With no selection the camera is left alone. Zoom 15 is closer than the
                    // menu's 10, so a single store fills the view.
                    curLocationEntity?.let { entity ->
                        map.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                LatLng(entity.latitude, entity.longitude),
                                15f
                            )
                        )
                    }
                }
            }
        }
    }
}

// Bounds spanned by the northern-, southern-, eastern- and western-most locations.
private fun List<LocationEntity>.toLatLngBounds(): LatLngBounds {
    val builder = LatLngBounds.builder()
    // Example: for (33.4, -112.1), (33.5, -111.9) and (32.2, -110.9), the extremes give a
    // southwest corner of (32.2, -112.1) and a northeast corner of (33.5, -110.9). This is the
    // same box that including every point would give.
    listOf(
        this.maxBy { it.latitude },
        this.minBy { it.latitude },
        this.maxBy { it.longitude },
        this.minBy { it.longitude }
    ).forEach {
        builder.include(LatLng(it.latitude, it.longitude))
    }
    return builder.build()
}
