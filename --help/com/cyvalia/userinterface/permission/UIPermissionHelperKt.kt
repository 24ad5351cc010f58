@file:JvmName("UIPermissionHelperKt")

package com.cyvalia.userinterface.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat

/**
 * Simplifies the permission check down to an extension function
 */
fun Context.hasPermission(permission: String): Boolean {
    // Not required for app under Q as ACCESS_BACKGROUND_LOCATION is ACCESS_COARSE_LOCATION
    return if (permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        // ACCESS_BACKGROUND_LOCATION does not exist below API 29, so it is reported as granted
        // instead of being checked.
        true
    } else {
        ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }
}

/**
 * Simplifies the permission check for multiple permissions
 */
fun Context.hasPermissions(vararg permissions: String): List<Boolean> {
    // Results come back in the same order as the arguments. Passing no permissions returns an
    // empty list.
    val values: MutableList<Boolean> = mutableListOf()

    for (permission in permissions) {
        values.add(hasPermission(permission))
    }

    return values
}
