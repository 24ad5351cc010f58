/*
 * Requests fine location, plus foreground-service location on API 34+ and notifications on API
 * 33+, and shows the wrapped content only once all are granted. While any permission is missing,
 * one request is launched and a remembered flag records that it was shown. A lifecycle observer
 * calls onPermissionsResumed on each resume after that request while permissions are still
 * missing, and it is removed when this composable leaves composition.
 */
package com.fenvotor.android.myuhaul.core.component.mapnavigation

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberMultipleUhiPermissionState

/**
 * Built on first use and kept for the process, so the requested set depends only on the device's
 * API level.
 */
private val mapPermissions by lazy {
    buildList {
        add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            add(Manifest.permission.FOREGROUND_SERVICE_LOCATION)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestMapPermission(
    content: @Composable () -> Unit,
    onPermissionsResumed: () -> Unit = {},
) {
    val permissionState = rememberMultipleUhiPermissionState(
        mapPermissions,
    )
    val lifecycleOwner = LocalLifecycleOwner.current
    val hasShownPopup = remember { mutableStateOf(false) }

    when {
        permissionState.allPermissionsGranted -> {
            content()
        }
        else -> {
            // After the flag is set this effect leaves composition, so the request is not launched
            // again while this composable stays composed.
            if (!hasShownPopup.value) {
                LaunchedEffect(permissionState) {
                    permissionState.launchMultiplePermissionRequest()
                    hasShownPopup.value = true
                }
            }
        }
    }

    // Keyed on the lifecycle owner so the observer moves to a new owner if it changes.
    DisposableEffect(lifecycleOwner) {
        // Notify the caller when the screen resumes after the request was shown but not granted.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !permissionState.allPermissionsGranted && hasShownPopup.value) {
                onPermissionsResumed()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
