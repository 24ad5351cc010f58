/*
 * Hosts the add/edit driver license screen. It seeds the shared form from the navigation args
 * once, asks the route view model for the customer, and relays snackbar events. Save and delete
 * first ask the form view model for validated data, and only a non-null result is copied into
 * AddDriverLicenseViewModel and sent. When the added, updated or deleted flag turns true, the
 * screen navigates up.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseForm
import com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.Utils
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The G2 add/edit driver license destination: the core/form form edits the fields, the route's
 * view model (which reads [driversLicense] itself from the SavedStateHandle) saves or deletes.
 */
@Composable
fun AddOrEditDriverLicenseScreen(
    navigator: ProfileNavigator,
    driversLicense: String?,
    snackbarHostState: SnackbarHostState,
    snackbarHostScope: CoroutineScope,
    viewModel: AddDriverLicenseViewModel = hiltViewModel(),
    formViewModel: AddOrEditDriverLicenseFormViewModel = viewModel()
) {
    val context = LocalContext.current
    val args = viewModel.navArgs
    // Keyed on driversLicense, so recomposition does not overwrite what the user typed; only a
    // different argument seeds the form again.
    remember(driversLicense) {
        formViewModel.initialFormData(
            AddOrEditDriverLicenseFormViewModel.AddOrEditDriverLicenseFormModel(
                isNew = args.isNew, licenseNumber = args.licenseNumber, obfuscatedLicenseNumber = args.licenseNumber,
                stateSelectedItem = args.state, expDate = args.expDate, birthOfDate = args.birthOfDate,
                objectId = args.objectId
            )
        )
    }
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val added by viewModel.isShowAddDriverDialog.collectAsStateWithLifecycle()
    val updated by viewModel.isShowUpdateDriverDialog.collectAsStateWithLifecycle()
    val deleted by viewModel.isShowDeleteDriverDialog.collectAsStateWithLifecycle()

    // Keyed on Unit, so it runs once while the screen is composed. getCustomer is called first,
    // because collect then suspends for as long as the effect lives. Only ShowSnackBar events are
    // acted on.
    LaunchedEffect(Unit) {
        viewModel.getCustomer()
        viewModel.eventFlow.collect { event ->
            if (event is UiEvent.ShowSnackBar) {
                // Launched in the caller's scope, because showSnackbar suspends until the snackbar
                // is dismissed and would otherwise hold up the next event.
                snackbarHostScope.launch { snackbarHostState.showSnackbar(event.message.asString(context)) }
            }
        }
    }
    // Restarts whenever any of the three flags changes; nothing happens while all are false.
    LaunchedEffect(added, updated, deleted) {
        if (added || updated || deleted) navigator.onNavigateUp()
    }

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = { Text(args.title) },
                navigationIcon = {
                    TextButton(onClick = { navigator.onNavigateUp() }) { Text(stringResource(R.string.cancel)) }
                },
                actions = {
                    TextButton(onClick = {
                        formViewModel.getFormDataIfValidAddNewDriver()?.let {
                            // copyFrom must run before addNewDriver, so the save sends the form's
                            // checked values rather than older ones.
                            viewModel.copyFrom(it)
                            viewModel.addNewDriver()
                        }
                    }) { Text(stringResource(R.string.save)) }
                },
                loading = isLoading
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { contentPadding ->
        AddOrEditDriverLicenseForm(
            onDeleteListener = {
                formViewModel.getFormDataIfValidDeleteDriver()?.let {
                    // Delete has its own validation but copies the values the same way before
                    // deleteDriver runs.
                    viewModel.copyFrom(it)
                    viewModel.deleteDriver()
                }
            },
            viewModel = formViewModel,
            modifier = Modifier.padding(contentPadding)
        )
        // Shown only while isLoading is true; the form stays composed underneath.
        if (isLoading) FenvotorLoadingAnimation()
    }
}

/** Hands the form's checked values to the route's view model before it saves or deletes. */
private fun AddDriverLicenseViewModel.copyFrom(form: AddOrEditDriverLicenseFormViewModel.AddOrEditDriverLicenseFormModel) {
    // Each field is copied only when non-null, so a null keeps the view model's current value. The
    // state step looks in usStates for the entry whose value equals the abbreviation and passes on
    // its key. For example, an entry mapping Arizona to AZ would turn AZ into Arizona. An
    // abbreviation with no entry sends an empty string.
    form.licenseNumber?.let(::updateLicenseNumber)
    // The form keeps the abbreviation; this view model takes the state's name.
    form.stateSelectedItem?.let { abbr -> updateSelectedItem(Utils.usStates.entries.find { it.value == abbr }?.key ?: "") }
    // The dates pass through exactly as the form holds them, without reformatting.
    form.birthOfDate?.let(::updateBirthDate)
    form.expDate?.let(::updateExpDate)
}
