package com.fenvotor.android.myuhaul.core.data.repository.permissions

import android.Manifest
import android.os.Build
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

fun UhiPermissionRepo.getBackgroundLocationPermissionStatus(): Flow<Boolean> {
    // ACCESS_BACKGROUND_LOCATION exists only from Android 10 (Q). Below that, a fine-location
    // grant already covers background use, so it decides alone.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        listenForPermission(Manifest.permission.ACCESS_FINE_LOCATION).combine(
            listenForPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ) { granted, backgroundGranted ->
            granted && backgroundGranted
        }.distinctUntilChanged()
    } else {
        listenForPermission(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}

fun UhiPermissionRepo.getLocationPermissionStatus(): Flow<Boolean> {
    // Either fine or coarse counts as granted. distinctUntilChanged drops repeat values when one
    // permission changes but the OR result does not.
    return listenForPermission(Manifest.permission.ACCESS_FINE_LOCATION).combine(
        listenForPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
    ) { fineLocationGranted, coarseLocationGranted ->
        fineLocationGranted || coarseLocationGranted
    }.distinctUntilChanged()
}
