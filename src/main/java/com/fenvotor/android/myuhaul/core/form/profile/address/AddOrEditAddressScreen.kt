/*
 * Renders a screen for adding a customer address or editing an existing one, driven by
 * AddOrEditAddressViewModel. An optional JSON string is decoded into the address being edited and
 * handed to the view model once, while the address type index is mapped to a CustomerAddressType
 * and pushed to it on every change. The screen collects the view model's UI state, snackbar
 * messages and events: messages become snackbars, and the added, updated or deleted events
 * navigate up. The top bar holds Cancel and Save, the body holds the form plus a delete button in
 * edit mode, and a loading animation appears while the state reports loading.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBorderButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * Hosts the whole screen, and its defaults create the snackbar scope, snackbar host state and Hilt
 * view model when callers pass none.
 */
@Suppress("LongParameterList", "LongMethod", "CyclomaticComplexMethod")
@Composable
fun AddOrEditAddressScreen(
    addressTypeIndex: Int,
    onNavigateUp: () -> Unit,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    snackbarScope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: AddOrEditAddressViewModel = hiltViewModel(),
    addressJsonString: String? = null,
) {
    val keyboard = LocalSoftwareKeyboardController.current
    val context = LocalContext.current
    // Runs on every recomposition; a null string means add mode, and malformed JSON makes
    // decodeFromString throw with nothing here catching it.
    val addressDTO: CustomerAddressDTO? =
        addressJsonString?.let { words -> Json.decodeFromString<CustomerAddressDTO>(words) }

    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val uiActions = viewModel.uiAction
    // Starts at null, so the snackbar effect does nothing until the view model emits a message.
    val snackbarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle(initialValue = null)
    // Init is the starting value so no navigation happens before a real event arrives.
    val event by viewModel.events.collectAsStateWithLifecycle(
        initialValue = AddOrEditAddressViewModel.Event.Init,
    )

    // Any index outside the enum range falls back to Mailing; for example, -1 or an index equal to
    // entries.size both yield Mailing.
    val addressType: CustomerAddressType = CustomerAddressType.entries.getOrElse(addressTypeIndex) {
            CustomerAddressType.Mailing
        }

    val onDeleteAddress = {
        viewModel.deleteAddress()
    }

    // Restarts only when the message changes by equality, and shows the snackbar in snackbarScope
    // rather than in the effect's own scope.
    LaunchedEffect(snackbarMsg) {
        snackbarMsg?.let { msg ->
            snackbarScope.launch {
                snackbarHostState.showSnackbar(msg.message.asString(context))
            }
        }
    }

    // Leaves the screen after any of the three completion events; because the effect is keyed on
    // the event, an equal event emitted again does not rerun it.
    LaunchedEffect(event) {
        when (event) {
            AddOrEditAddressViewModel.Event.ADDRESS_ADDED,
            AddOrEditAddressViewModel.Event.ADDRESS_UPDATED,
            AddOrEditAddressViewModel.Event.ADDRESS_DELETED,
            -> onNavigateUp()
            AddOrEditAddressViewModel.Event.Init -> {}
        }
    }

    // Loads the address being edited once, when the screen first enters composition.
    LaunchedEffect(Unit) {
        addressDTO?.let {
            // In add mode nothing is loaded, so the view model's state is left as it starts.
            viewModel.initialEditLoading(addressDTO)
        }
    }

    // Keeps the view model's address type in step with the navigation argument on each change.
    LaunchedEffect(addressType) { viewModel.setAddressType(addressType) }

    // The title picks the add or edit string from uiState.isNew(), and Save hides the soft
    // keyboard before telling the actions to save.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { Text(
                    stringResource(
                        if (uiState.isNew()) ComponentResources.string.profile_address_add
                        else ComponentResources.string.profile_address_edit
                    ),
                    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
                ) },
                navigationIcon = {
                    TextButton(
                        onClick = onNavigateUp,
                        colors = ButtonDefaults.textButtonColors(contentColor = darkBlue),
                    ) { AddressArrowBack() }
                },
                actions = {
                    TextButton(
                        onClick = {
                            keyboard?.hide()
                            uiActions.onSaveButtonClicked()
                        },
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = darkBlue,
                        ),
                    ) {
                        AddressSaveButton()
                    }
                },
            )
        },
        bottomBar = bottomBar,
        snackbarHost = {
            SnackbarHost(
                hostState = snackbarHostState,
            )
        },
    ) { contentPadding ->
        LazyColumn(
            modifier = modifier
                .padding(contentPadding).padding(horizontal = 20.dp),
        ) {
            item {
                AddressForm(uiState, uiActions)
            }
            // The delete button appears only in edit mode, and only if a DTO was actually decoded
            // from the JSON argument.
            if (!uiState.isNew()) {
                item {
                    Spacer(Modifier.padding(top = 0.dp))
                    addressDTO?.let {
                        FenvotorBorderButton(
                            text = stringResource(
                                ComponentResources.string.profile_delete,
                            ),
                            onClick = {
                                onDeleteAddress()
                            },
                        )
                    }
                }
            }
        }
        // Drawn after the LazyColumn in the same content block, so it sits above the form while
        // loading.
        if (uiState.isLoading) {
            FenvotorLoadingAnimation()
        }
    }
}

/**
 * Shows the Cancel label inside the navigation TextButton's row.
 */
@Composable
private fun RowScope.AddressArrowBack() {
    Text(
        text = stringResource(ComponentResources.string.action_cancel),
        style = MaterialTheme.typography.titleMedium,
    )
}

/**
 * Shows the Save label inside the action TextButton's row.
 */
@Composable
private fun RowScope.AddressSaveButton() {
    Text(
        text = stringResource(ComponentResources.string.action_save),
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun renderPlaceholder() {
    // no-op
}
