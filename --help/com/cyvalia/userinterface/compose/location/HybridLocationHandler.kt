package com.cyvalia.userinterface.compose.location

import android.Manifest
import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridLocation
import com.cyvalia.userinterface.hybrid.request.location.HybridLocationRequest

private const val TAG = "HybridLocationHandler"

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HybridLocationHandler(
    request: HybridLocationRequest,
    onComplete: (HybridCommand) -> Unit,
    model: HybridLocationViewModel = hiltViewModel(),
) {

    // This callback runs only after the user answers the system prompt. Each answer sends exactly
    // one result to onComplete: either a location attempt or a failure.
    val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
        Log.d(TAG, "Location Permission: $granted")
        if (granted) {
            // getLocation assumes this grant, so it must never be called before it.
            model.getLocation(request, onComplete)
        } else {
            onComplete(HybridLocation.SendLocationFailed("Permission Denied"))
        }
    }

    // Ask for the permission again for every new request
    LaunchedEffect(request) {
        locationPermissionState.launchPermissionRequest()
    }
}
