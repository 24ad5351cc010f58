package com.cyvalia.fenvotor.utility.extensions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

fun Context.bitmapFromVector(
    vectorResId: Int,
): Bitmap? {
    val vectorDrawable =
        getDrawable(vectorResId)
            ?: return null

    // Drawables render into their bounds, so without this nothing is drawn.
    vectorDrawable.setBounds(
        0,
        0,
        vectorDrawable.intrinsicWidth,
        vectorDrawable.intrinsicHeight,
    )

    // createBitmap throws for zero or negative sizes, so this needs a drawable with a positive
    // intrinsic size.
    val bitmap =
        Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888,
        )

    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)

    return bitmap
}

/**
 * Unwraps ContextWrapper layers until an Activity is found; returns null when the chain ends
 * without one.
 */
fun Context.findActivity(): Activity? =
    when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

fun Context.hasPermission(permission: String): Boolean {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION) {
        // Device versions that run on OS lower than 10 do not need BACKGROUND location since they
        // do not have a runtime permission.
        return true
    }
    return (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED)
}

/**
 * Results follow the order of the arguments.
 */
fun Context.hasPermissions(vararg permissions: String): List<Boolean> = permissions.map { hasPermission(it) }

fun Context.openInChromeTab(url: String) {
    // Any failure here, including a failed launch, falls back to the browser.
    try {
        val intent: CustomTabsIntent = CustomTabsIntent.Builder().build()
        val uri = Uri.parse(url)
        val launchIntent = intent.intent
        launchIntent.data = uri
        startActivity(launchIntent, intent.startAnimationBundle)
    } catch (e: Exception) {
        // Fall back to opening the URL in a web browser.
        Log.e("StringExt", "Failed to open new window with unknown exception", e)
        // This fallback is not caught, so a failure to start it reaches the caller.
        openInWebBrowser(url)
    }
}

fun Context.openInWebBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the app's notification settings
 */
fun Context.openNotificationSettings() {
    val intent =
        Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // The package extra picks which app's notification page opens.
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        }
    startActivity(intent)
}

/**
 * Opens the app's details settings page
 */
fun Context.openSettingsPage() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    // The package URI picks which app's details page opens.
    val uri = Uri.fromParts("package", packageName, null)
    intent.data = uri
    startActivity(intent)
}
