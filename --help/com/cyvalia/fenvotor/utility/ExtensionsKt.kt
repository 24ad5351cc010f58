package com.cyvalia.fenvotor.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat

/**
 * Any permission other than background location is checked at runtime on every API level.
 */
fun Context.hasPermission(permission: String): Boolean {
    // Background permissions didn't exist prior to Q, so it's approved by default.
    if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION &&
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    ) {
        return true
    }

    // return true if the permission has been granted otherwise false
    return PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
        this,
        permission
    )
}

/**
 * Returns one Boolean per permission in argument order; no arguments gives an empty list.
 */
fun Context.hasPermissions(vararg permissions: String): List<Boolean> {
    return permissions.toList().map {
        hasPermission(it)
    }
}
