package com.cyvalia.userinterface.compose.contact

import android.Manifest
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.cyvalia.userinterface.hybrid.HybridCommand
import com.cyvalia.userinterface.hybrid.command.HybridContacts
import com.cyvalia.userinterface.hybrid.request.contacts.HybridContactsRequest

private const val TAG = "HybridContactHandler"

// Asks for the contacts permission, then opens the contact picker and reports the result.
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun HybridContactHandler(
    request: HybridContactsRequest,
    onComplete: (HybridCommand) -> Unit,
    model : HybridContactsViewModel = hiltViewModel()
) {
    // Registered before the permission state, whose callback launches it. A null Uri from the
    // picker is passed on for the view model to report.
    val pickContactLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickContact(),
        onResult = { uri ->
            Log.d(TAG, "Contact Uri: $uri")
            model.getContactDetails(uri, request, onComplete)
        }
    )
    val permissionState = rememberPermissionState(permission = Manifest.permission.READ_CONTACTS) { isGranted ->
        Log.d(TAG, "Contact Permission: $isGranted")
        when (isGranted) {
            // PickContact takes no input, so null is passed.
            true -> pickContactLauncher.launch(null)
            false -> onComplete(HybridContacts.SendContactFailed("Permission Denied"))
        }
    }

    // Keyed on request: each new request asks for the permission again, but recomposing with the
    // same request does not.
    LaunchedEffect(request) {
        permissionState.launchPermissionRequest()
    }
}
