package com.fenvotor.android.myuhaul.core.utils.location

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.core.location.LocationManagerCompat
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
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

/** Location access as screens see it: the permission, the device setting, and a request for what is missing. */
@Stable
interface LocationPermissionState {
    val isLocationGranted: Boolean
    val isDeviceLocationEnabled: Boolean

    /** Asks for the permission first; once granted, asks the user to switch device location on. */
    fun requestLocationPermission()
}

@OptIn(ExperimentalPermissionsApi::class)
internal class MutableLocationPermissionState(
    private val context: Context,
    private val multiplePermissionsState: MultiplePermissionsState,
) : LocationPermissionState {
    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null

    override val isLocationGranted: Boolean
        get() = multiplePermissionsState.permissions.any { it.status.isGranted }

    override var isDeviceLocationEnabled by mutableStateOf(isLocationOn())
        private set

    fun refreshDeviceLocation() {
        isDeviceLocationEnabled = isLocationOn()
    }

    fun setActivityResultLauncher(launcher: ActivityResultLauncher<IntentSenderRequest>?) {
        this.launcher = launcher
    }

    override fun requestLocationPermission() {
        if (!isLocationGranted) {
            multiplePermissionsState.launchMultiplePermissionRequest()
        } else if (!isDeviceLocationEnabled) {
            val request = LocationSettingsRequest.Builder()
                .addLocationRequest(LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L).build())
                .build()
            LocationServices.getSettingsClient(context).checkLocationSettings(request).addOnFailureListener { e ->
                if (e is ResolvableApiException) launcher?.launch(IntentSenderRequest.Builder(e.resolution).build())
            }
        }
    }

    private fun isLocationOn(): Boolean =
        context.getSystemService(LocationManager::class.java)?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false
}
