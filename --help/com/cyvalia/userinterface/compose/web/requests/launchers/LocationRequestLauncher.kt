package com.cyvalia.userinterface.compose.web.requests.launchers

import android.Manifest
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.cyvalia.userinterface.compose.web.requests.viewmodels.LocationRequestViewModel
import com.cyvalia.userinterface.hybrid.HybridRequest

private const val TAG = "LocationRequestLauncher"

/**
 * Asks for the fine location permission and fetches the location once granted;
 * a denied permission is reported to the model.
 *
 * @param request request containing which data is being asked for
 * @param model Request manipulator
 */
@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
@Composable
fun LocationRequestLauncher(
    request: HybridRequest.Location,
    model: LocationRequestViewModel = hiltViewModel()
) {
    when (request) {
        is HybridRequest.Location.GetLocation -> {
            val locationPermission = rememberPermissionState(
                permission = Manifest.permission.ACCESS_FINE_LOCATION
            ) { granted ->
                model.logger.debug(TAG, "Location Permission: $granted")

                if (granted) {
                    // This is only reached after ACCESS_FINE_LOCATION is granted. That check is
                    // what the MissingPermission suppression on this function relies on.
                    model.fetchLocation(request)
                } else {
                    // A denial goes to the model instead of fetching, so the request still gets an
                    // answer.
                    model.hasNoLocationPermission()
                }
            }

            // Keyed on the request, so the permission is asked once per new request and not on
            // every recomposition.
            LaunchedEffect(request) {
                locationPermission.launchPermissionRequest()
            }
        }
    }
}
