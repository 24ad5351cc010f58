package com.fenvotor.android.myuhaul.core.extension

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.provider.Settings

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Returns null when the drawable cannot be loaded. The bitmap takes the drawable's intrinsic pixel
 * size.
 */
fun Context.bitmapFromVector(@DrawableRes vectorResId: Int): Bitmap? {
    return getDrawable(vectorResId)?.run {
        // A drawable paints only inside its bounds, so without this the bitmap would come out
        // blank.
        setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        bitmap
    }
}

/**
 * Unwraps ContextWrapper layers until an Activity is found. Returns null if the chain ends without
 * one.
 */
fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/**
 * Looks up a drawable resource id by its name, falling back to [placeHolderResId]
 * when the lookup fails or no such drawable exists.
 */
@SuppressLint("DiscouragedApi")
fun Context.findResIdByName(
    name: String,
    @DrawableRes placeHolderResId: Int
): Int = runCatching {
    // getIdentifier returns 0 for an unknown name. runCatching also turns a thrown lookup into
    // null.
    resources.getIdentifier(name, "drawable", packageName)
}.getOrNull().let {
    // Both null and 0 mean no match, so either falls back to the placeholder.
    if (it != null && it != 0) {
        it
    } else {
        placeHolderResId
    }
}


/**
 * Opens the app notification settings.
 */
fun Context.openNotificationSettings() {
    val intent = Intent().apply {
        action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
    }
    startActivity(intent)
}

/**
 * Opens the app settings page.
 */
fun Context.openSettingsPage() {
    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    i.data = Uri.fromParts("package", packageName, null)
    startActivity(i)
}


fun Context.hasCoarseLocationPermission(): Boolean =
    hasPermissions(this, listOf(Manifest.permission.ACCESS_COARSE_LOCATION))

fun Context.hasFineLocationPermission(): Boolean =
    hasPermissions(this, listOf(Manifest.permission.ACCESS_FINE_LOCATION))

/**
 * all() is true for an empty list, so passing no permissions counts as granted.
 */
private fun hasPermissions(context: Context, permissionList: List<String>): Boolean =
    permissionList.all { permission -> ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED }
