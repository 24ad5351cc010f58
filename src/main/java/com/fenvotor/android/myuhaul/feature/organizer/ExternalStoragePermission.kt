/*
 * Asks for a storage-related permission from Compose and reports the outcome through two
 * callbacks. A launched effect checks the permission status again whenever that status changes or
 * the caller changes retryKey. If the permission is granted, it calls onPermissionGranted. A first
 * denial, or a denial with a rationale, launches the system prompt, and any later denial without a
 * rationale shows a dialog instead. In that dialog, cancel calls onPermissionDenied and the
 * confirm button opens the app's page in system settings.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberUhiPermissionState
import com.google.accompanist.permissions.PermissionStatus

@Composable
fun RequestStoragePermission(
    context: Context,
    onPermissionGranted: () -> Unit,
    onPermissionDenied: () -> Unit,
    retryKey: Long,
) {
    val showPermissionDialog = remember { mutableStateOf(false) }
    // This is set before the first launch, so a later denial without a rationale goes to the
    // settings dialog instead of prompting again.
    val permissionRequested = remember { mutableStateOf(false) }

    // Android 13 (API 33) and later ask for the media-images read permission, and earlier versions
    // ask for external-storage write access.
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    val permissionState = rememberUhiPermissionState(permission)

    // Changing retryKey reruns this check even when the status is unchanged, so a granted state
    // calls onPermissionGranted again.
    LaunchedEffect(permissionState.status, retryKey) {
        when (val status = permissionState.status) {
            is PermissionStatus.Granted -> onPermissionGranted()
            is PermissionStatus.Denied -> {
                // On the first check or with a rationale, the system prompt is launched. Otherwise
                // the app-settings dialog is shown instead.
                if (status.shouldShowRationale || !permissionRequested.value) {
                    permissionRequested.value = true
                    permissionState.launchPermissionRequest()
                } else {
                    showPermissionDialog.value = true
                }
            }
        }
    }

    if (showPermissionDialog.value) {
        AlertDialog(
            onDismissRequest = { showPermissionDialog.value = false },
            title = ComposableSingletonsExternalStoragePermissionKt.storagePermissionNeededText,
            text = ComposableSingletonsExternalStoragePermissionKt.storageAccessMessageText,
            dismissButton = {
                TextButton(
                    onClick = {
                        showPermissionDialog.value = false
                        onPermissionDenied()
                    },
                    content = ComposableSingletonsExternalStoragePermissionKt.cancelButtonText,
                )
            },
            confirmButton = {
                TextButton(onClick = {
                    openAppSettings(context)
                    showPermissionDialog.value = false
                }, content = ComposableSingletonsExternalStoragePermissionKt.goToSettingsButtonText)
            },
        )
    }
}

private fun openAppSettings(context: Context) {
    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also {
        // The package URI points the settings screen at this app's own details page.
        it.data = Uri.fromParts("package", context.packageName, null)
        context.startActivity(it)
    }
}
