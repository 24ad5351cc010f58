package com.cyvalia.userinterface.compose.web.requests.launchers

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.cyvalia.userinterface.compose.web.requests.viewmodels.ContactRequestViewModel
import com.cyvalia.userinterface.hybrid.HybridRequest

private const val TAG = "ContactRequestLauncher"

/**
 * Asks for the contacts permission and, once granted, lets the user pick a contact
 * whose details are fetched by the model. A denied permission is reported to the model.
 *
 * @param request the contact request to resolve
 * @param model Request manipulator
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ContactRequestLauncher(
    request: HybridRequest.Contacts,
    model: ContactRequestViewModel = hiltViewModel()
) {
    when (request) {
        is HybridRequest.Contacts.GetContact -> {
            // The launcher is registered first so that the permission callback below can launch
            // it.
            val contactLauncher = rememberLauncherForActivityResult(
                contract = ActivityResultContracts.PickContact()
            ) { uri ->
                model.logger.debug(TAG, "Contact Uri: $uri")
                // The uri is null when the user backs out of the picker. The request is passed
                // along so the result can be matched to it.
                model.fetchContactDetails(uri, request)
            }

            val contactPermission = rememberPermissionState(
                permission = Manifest.permission.READ_CONTACTS
            ) { granted ->
                model.logger.debug(TAG, "Contact Permission: $granted")

                if (granted) {
                    // PickContact takes no input, so null is the only argument. The picker opens
                    // only after the permission is granted.
                    contactLauncher.launch(null)
                } else {
                    model.sendFailContactPermission()
                }
            }

            // Keyed on the request, so the permission dialog is shown once per new request and not
            // again on every recomposition. A different request value launches it again.
            LaunchedEffect(request) {
                contactPermission.launchPermissionRequest()
            }
        }
    }
}
