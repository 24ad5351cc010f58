/*
 * Suspending pass-through that forwards the background location permission, the context and the
 * snackbar host to showSnackBar.
 */
package com.fenvotor.android.myuhaul.feature.home.presentation.order

import androidx.compose.material3.SnackbarHostState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import android.content.Context

@OptIn(ExperimentalPermissionsApi::class)
suspend fun showSnackBarOnStart(
    backgroundLocationPermission: PermissionState,
    context: Context,
    snackBarHostState: SnackbarHostState
) {
    // The arguments are reordered here: context comes first, then the permission state.
    showSnackBar(context, backgroundLocationPermission, snackBarHostState)
}
