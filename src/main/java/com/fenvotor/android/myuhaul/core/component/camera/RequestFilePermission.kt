/*
 * Picks the photo-read permission that matches the running Android version, requests it once on
 * first composition and shows the granted, rationale or denied slot from its status. Unlike the
 * camera variant, the slots are emitted directly, without a wrapping Column.
 */
package com.fenvotor.android.myuhaul.core.component.camera

import android.Manifest
import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberUhiPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestFilePermission(
    grantedContent: @Composable () -> Unit,
    showRational: @Composable () -> Unit,
    deniedContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {


    // Checks run newest first, so API 34 takes the first branch even though it also passes the API
    // 33 test; for example, SDK 33 gets READ_MEDIA_IMAGES and SDK 31 gets READ_EXTERNAL_STORAGE.
    val permission = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ->
            // Android 14+ (API 34)
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
            // Android 13 (API 33)
            Manifest.permission.READ_MEDIA_IMAGES

        else ->
            // Android 12 and below
            Manifest.permission.READ_EXTERNAL_STORAGE
    }
    val photoLibraryPermissionState = rememberUhiPermissionState(
        permission
    )
    // Runs once per entry into the composition; the status read below updates when the system
    // dialog returns.
    LaunchedEffect(Unit) {
        photoLibraryPermissionState.launchPermissionRequest()
    }

    when {
        // Granted wins over rationale, and any other status shows deniedContent.
        photoLibraryPermissionState.status.isGranted -> grantedContent()
        photoLibraryPermissionState.status.shouldShowRationale -> showRational()
        else -> deniedContent()
    }
}
