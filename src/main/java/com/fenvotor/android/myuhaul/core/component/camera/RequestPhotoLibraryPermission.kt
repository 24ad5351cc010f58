/*
 * Asks once for permission to read the device's images and then shows one of three caller-supplied
 * slots for the current permission status. The permission name is chosen by Android version. A
 * granted status wins over a rationale status, and any other status falls through to the denied
 * slot.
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
fun RequestPhotoLibraryPermission(
    grantedContent: @Composable () -> Unit,
    showRational: @Composable () -> Unit,
    deniedContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    val photoLibraryPermissionState =
        rememberUhiPermissionState(
            permission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_IMAGES
                } else {
                    Manifest.permission.READ_EXTERNAL_STORAGE
                }
        )
    // Keyed on Unit, the request is launched only when this composable first enters composition,
    // not again when a status change recomposes it.
    LaunchedEffect(Unit) {
        photoLibraryPermissionState.launchPermissionRequest()
    }
    when {
        photoLibraryPermissionState.status.isGranted -> {
            grantedContent()
        }

        photoLibraryPermissionState.status.shouldShowRationale -> {
            showRational()
        }

        else -> {
            deniedContent()
        }
    }
}
