/*
 * Renders a screen for adding or editing an organizer location. The public composable connects a
 * Hilt view model to a stateless content composable: the view model's UI state and action object
 * flow down, and user events flow back up as callbacks. One-shot snackbar messages and a
 * navigate-back signal are collected as nullable state and handled in keyed effects. Picking a
 * contact is driven by a local flag. While the flag is set, the content composes a contact-picker
 * launcher and a READ_CONTACTS permission request, and the flag is cleared when the picker returns
 * or permission is denied.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.component.openLocationSettings
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.component.theme.fenvotor_orange_xml
import com.google.accompanist.permissions.rememberPermissionState
import com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressUiAction
import com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressUiActionPreview
import com.fenvotor.android.myuhaul.core.form.profile.address.AddressForm
import com.fenvotor.android.myuhaul.core.form.profile.address.AddressFormUiState
import com.fenvotor.android.myuhaul.core.utils.location.rememberLocationPermissionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The scope and snackbar host state have remembered defaults, so callers can supply their own, and
 * the same snackbar host is passed down to the Scaffold.
 */
@Composable
fun AddOrganizerLocationScreen(
    locationId: Int?,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    snackbarState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: AddOrganizerLocationScreenViewModel = hiltViewModel()
) {
    // The action object is read once and passed through unchanged, while the UI state is collected
    // lifecycle-aware so the form recomposes on every emission.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiAction = viewModel.uiAction
    // These two flows are collected with an explicit null initial value, so nothing is shown and
    // no navigation happens until the view model emits.
    val snackbarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle(initialValue = null)
    val shouldNavigateBack by viewModel.shouldNavigateBack.collectAsStateWithLifecycle(initialValue = null)
    val context = LocalContext.current
    val locationPermissionState = rememberLocationPermissionState()

    // Keyed on the id, so the view model is told only when the id changes. A null id means add
    // mode, and setLocationId is never called.
    LaunchedEffect(locationId) {
        locationId?.let {
            viewModel.setLocationId(it)
        }
    }

    // Restarts only when the collected message changes. An emission equal to the current value
    // leaves the state unchanged, so it does not show a second snackbar. The snackbar runs in the
    // passed scope rather than the effect's own scope.
    LaunchedEffect(snackbarMsg) {
        snackbarMsg?.let {
            scope.launch {
                snackbarState.showSnackbar(it.asString(context))
            }
        }
    }

    // Only an explicit true navigates. The initial null and any false emission are ignored.
    LaunchedEffect(shouldNavigateBack) {
        if (shouldNavigateBack == true) {
            onBack.invoke()
        }
    }

    AddOrganizerLocationScreenContent(
        snackbarState = snackbarState,
        onNavigateUp = onBack,
        action = uiAction,
        state = uiState,
        onContactSelected = { uri -> viewModel.getContactDetails(uri) },
        onUseCurrentLocation = {
            if (!uiState.isLocationEnabled) {
                // Both checks only launch system UI and do not wait for its outcome.
                // useMyCurrentLocation is therefore called in the same click whether or not
                // settings were opened or permission was requested.
                context.openLocationSettings()
            }
            if (!locationPermissionState.isLocationGranted) {
                locationPermissionState.requestLocationPermission()
            }
            viewModel.useMyCurrentLocation()
        }
    )
}

/**
 * Stateless apart from the contact-picker flag, so the preview can drive it with plain values and
 * empty callbacks.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
private fun AddOrganizerLocationScreenContent(
    snackbarState: SnackbarHostState,
    onNavigateUp: () -> Unit,
    action: AddOrEditAddressUiAction,
    state: AddressFormUiState,
    onContactSelected: (Uri?) -> Unit,
    onUseCurrentLocation: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    var showContactPicker by remember { mutableStateOf(false) }

    // The title reads add_location when state.addressId is 0 and edit_location for any other id.
    // The check button hides the soft keyboard before calling onSaveButtonClicked.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(
                        text = stringResource(
                            id = if (state.addressId == 0) R.string.add_location
                            else R.string.edit_location
                        ),
                        style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                    )
                },
                navigationIcon = {
                    IconButton(
                        onClick = onNavigateUp,
                        colors = IconButtonDefaults.iconButtonColors(contentColor = DarkBlue)
                    ) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            keyboardController?.hide()
                            action.onSaveButtonClicked()
                        },
                        colors = IconButtonDefaults.iconButtonColors(contentColor = DarkBlue)
                    ) {
                        Icon(imageVector = Icons.Filled.Check, contentDescription = null)
                    }
                })
        },
        bottomBar = {},
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .background(Color.White)
                .padding(16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The shared address form receives the same state and action object as the app bar, so
            // its edits and the save button act on one state.
            AddressForm(state, action)
            // Both dividers have weight 1f, so they split the width left after the padded "or"
            // label equally and keep the label centred.
            Row(
                modifier = Modifier.padding(vertical = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(modifier = Modifier.weight(1f))
                Text(
                    text = stringResource(id = R.string.or_caps),
                    modifier = Modifier.padding(horizontal = 32.dp)
                )
                HorizontalDivider(modifier = Modifier.weight(1f))
            }
            Column {
                // Disabled while state.isLoading is true. The address-book button below has no
                // such gate.
                FenvotorBorderButton(
                    text = stringResource(id = R.string.use_current_location),
                    onClick = {
                        keyboardController?.hide()
                        onUseCurrentLocation()
                    },
                    borderColor = fenvotor_orange_xml,
                    contentColor = fenvotor_orange_xml,
                    isEnabled = !state.isLoading,
                    style = fenvotorTypography.titleMedium.copy(color = fenvotor_orange_xml)
                )
                Spacer(modifier = Modifier.height(8.dp))
                FenvotorBorderButton(
                    text = stringResource(id = R.string.select_from_address_book),
                    onClick = {
                        keyboardController?.hide()
                        showContactPicker = true
                    },
                    borderColor = fenvotor_orange_xml,
                    contentColor = fenvotor_orange_xml,
                    style = fenvotorTypography.titleMedium.copy(color = fenvotor_orange_xml)
                )
            }
        }
        // The launcher and permission state exist only while the flag is true. Clearing it removes
        // this block, so the next tap composes it afresh and its LaunchedEffect(Unit) runs again.
        if (showContactPicker) {
            val pickContact = rememberLauncherForActivityResult(
                ActivityResultContracts.PickContact()
            ) { uri ->
                onContactSelected(uri)
                // The flag is reset on every picker result, including a null uri when the user
                // backs out, and onContactSelected still receives that null.
                showContactPicker = false
            }
            // The permission callback opens the picker when permission is granted and otherwise
            // clears the flag, so a denial returns the screen to its idle state.
            val contactPermissionState = rememberPermissionState(Manifest.permission.READ_CONTACTS) { granted ->
                if (granted) pickContact.launch(null) else showContactPicker = false
            }
            // Ask for the contacts permission first; open the picker once it is granted.
            LaunchedEffect(Unit) {
                // When permission is already granted, the request dialog is skipped and the picker
                // opens directly. PickContact takes no input, hence the null.
                if (!contactPermissionState.status.isGranted) {
                    contactPermissionState.launchPermissionRequest()
                } else {
                    pickContact.launch(null)
                }
            }
        }
    }
}

/**
 * Preview that renders the content with a default AddressFormUiState and a preview action object,
 * without a view model or permissions.
 */
@Preview(showBackground = true)
@Composable
fun AddOrganizerLocationScreenPreview() {
    val state = AddressFormUiState()
    val action = AddOrEditAddressUiActionPreview()
    val snackbarState = remember { SnackbarHostState() }
    AddOrganizerLocationScreenContent(
        snackbarState = snackbarState,
        onNavigateUp = {},
        action = action,
        state = state,
        onContactSelected = {},
        onUseCurrentLocation = {}
    )
}
