/*
 * Requests the camera permission once on entry and renders one of three caller-supplied slots from
 * the current permission status. Status is read on every recomposition, so the shown slot switches
 * when the user answers.
 */
package com.fenvotor.android.myuhaul.core.component.camera

import android.Manifest
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.fenvotor.android.myuhaul.core.data.repository.permissions.rememberUhiPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun RequestCameraPermission(
    grantedContent: @Composable () -> Unit,
    showRational: @Composable () -> Unit,
    deniedContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val cameraPermissionState = rememberUhiPermissionState(Manifest.permission.CAMERA)
    // Keyed on Unit, so the request launches on first composition only, not on later
    // recompositions.
    LaunchedEffect(Unit) {
        cameraPermissionState.launchPermissionRequest()
    }
    Column {
        // Granted is checked first, so the rationale slot shows only while the permission is not
        // granted; any other status falls to deniedContent.
        when {
            cameraPermissionState.status.isGranted -> grantedContent()
            cameraPermissionState.status.shouldShowRationale -> showRational()
            else -> deniedContent()
        }
    }
}
