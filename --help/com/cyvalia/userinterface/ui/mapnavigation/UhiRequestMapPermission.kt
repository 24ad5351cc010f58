package com.cyvalia.userinterface.ui.mapnavigation

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * Shows content once the location permissions the map and guidance need are granted. Asks for them
 * once when they are missing and reports a refusal through onNoLocationPermission.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun UhiRequestMapPermission(
    content: @Composable () -> Unit,
    onNoLocationPermission: () -> Unit = {},
) {
    val permissions = buildList {
        add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        }
    }
    val permissionState = rememberMultiplePermissionsState(permissions) { results ->
        if (results.values.any { granted -> !granted }) onNoLocationPermission()
    }
    if (permissionState.allPermissionsGranted) {
        content()
    } else {
        LaunchedEffect(Unit) { permissionState.launchMultiplePermissionRequest() }
    }
}
