package com.cyvalia.userinterface.compose

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import com.cyvalia.belritra.models.ScanType
import com.cyvalia.userinterface.common.R

private const val TAG = "BelritraLauncher"
/**
 * A null launcher is treated as a missing API key, and both failure paths report through
 * onDisplayError instead of throwing.
 */
fun ManagedActivityResultLauncher<ScanType, *>?.attemptLaunch(context: Context, scanType: ScanType, onDisplayError: (String) -> Unit) {
    if (this == null) {
        Log.d(TAG, "Failed to Launch Belritra, Missing ApiKey")
        onDisplayError(context.getString(R.string.failed_to_launch_belritra_missing_apikey))
        return
    }

    // Launching throws when no activity on the device handles the scan request.
    try {
        launch(scanType)
    } catch (e: ActivityNotFoundException) {
        Log.d(TAG, "No Belritra Activity Found")
        onDisplayError(context.getString(R.string.failed_to_launch_belritra_device_don_t_have_belritra))
    }
}
