/*
 * Composable wrappers around Accompanist permission state that notify UhiPermissionViewModel. Each
 * one remembers the Accompanist state, and a LaunchedEffect keyed on the grant status calls
 * onPermissionChange on first composition and again whenever the status flips.
 */
package com.fenvotor.android.myuhaul.core.data.repository.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.rememberPermissionState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberUhiPermissionState(
    permission: String,
    uhiPermissionViewModel: UhiPermissionViewModel = hiltViewModel(),
    onPermissionResult: (Boolean) -> Unit = {},
) = rememberPermissionState(permission, onPermissionResult).also { state ->
    LaunchedEffect(state.status.isGranted) {
        // The effect restarts only when isGranted changes, so recomposing with the same status
        // does not notify again.
        uhiPermissionViewModel.onPermissionChange(state.permission)
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun rememberMultipleUhiPermissionState(
    permissions: List<String> = UhiPermissionViewModel.supportedAndroidPermissions,
    uhiPermissionViewModel: UhiPermissionViewModel = hiltViewModel(),
) = rememberMultiplePermissionsState(permissions = permissions).also { state ->
    val statusList = state.permissions.map { it.status.isGranted }
    // Lists compare by content, so a new but equal list does not restart the effect, while a flip
    // of any one flag notifies the view model for every permission, not just the one that changed.
    LaunchedEffect(statusList) {
        state.permissions.forEach { permissionState ->
            uhiPermissionViewModel.onPermissionChange(permissionState.permission)
        }
    }
}
