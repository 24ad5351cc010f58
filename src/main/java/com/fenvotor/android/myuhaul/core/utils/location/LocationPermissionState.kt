package com.fenvotor.android.myuhaul.core.utils.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/** Remember Location permission state */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
public fun rememberLocationPermissionState(
    state: MultiplePermissionsState = rememberMultiplePermissionsState(
        permissions = listOf(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
        )
    ),
    onResult: (ActivityResult) -> Unit = {},
): LocationPermissionState {
    val context = LocalContext.current
    val windowManager = LocalWindowInfo.current
    // remember has no keys, so the context and state from the first composition are kept and later
    // arguments are ignored.
    val locationPermissionState = remember { MutableLocationPermissionState(
        context = context,
        multiplePermissionsState = state
    )}

    // Keyed on focus, so this reruns on every change, but only gaining focus triggers a refresh.
    LaunchedEffect(windowManager.isWindowFocused) {
        if (windowManager.isWindowFocused) {
            // Refresh observable property values when the window gains focus.
            locationPermissionState.refreshDeviceLocation()
        }
    }

    val launcher = rememberLauncherForActivityResult(contract = ActivityResultContracts.StartIntentSenderForResult()) {
        // Refreshes before onResult so the callback sees the updated location state.
        locationPermissionState.refreshDeviceLocation()
        onResult(it)
    }
    // Hands the launcher to the state only while this composable is in the composition, and clears
    // it on dispose so the state never holds a launcher from a removed composition.
    DisposableEffect(locationPermissionState, launcher) {
        locationPermissionState.setActivityResultLauncher(launcher)
        onDispose {
            locationPermissionState.setActivityResultLauncher(null)
        }
    }

    return locationPermissionState
}
