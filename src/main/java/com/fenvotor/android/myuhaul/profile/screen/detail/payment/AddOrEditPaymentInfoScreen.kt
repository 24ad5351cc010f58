/*
 * Builds the add-or-edit payment screen. It collects the view model's form fields, validation
 * errors, loading flag and dialog flags as lifecycle-aware state, and passes them to helper
 * builders for the top bar and the lazy list. Those helpers call back into the model. Confirmation
 * dialogs clear their flag and navigate up. Snackbars come from address errors and from the
 * model's event flow. Each resume calls refreshOnResume in the composition's coroutine scope.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.annotation.Destination
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.component.OnLifecycleEventComponent
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.DriverLicenseDialog
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel.AddOrEditPaymentInfoViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The navigator is used for navigateUp after each confirmation and is passed to the app bar and
 * list builders. The model defaults to a Hilt-provided instance scoped to this destination.
 */
@Composable
@Destination
internal fun AddOrEditPaymentInfoScreen(
    navigator: DestinationsNavigator,
    modifier: Modifier = Modifier,
    model: AddOrEditPaymentInfoViewModel = hiltViewModel()
) {
    val snackbarHostState = remember { SnackbarHostState() }
    // This flag lives only in the composition, not in the model, so it starts as false each time
    // the screen enters composition. It is passed as a MutableState so list items can both read
    // and change it.
    val isPrimaryPaymentMethod = remember { mutableStateOf(false) }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so these values pause while the screen is in the background.
    val nameOnCard = model.nameOnCard.collectAsStateWithLifecycle()
    val nickName = model.nickName.collectAsStateWithLifecycle()
    val creditCard = model.creditCard.collectAsStateWithLifecycle()
    val expDate = model.expDate.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val isLoading = model.isLoading.collectAsStateWithLifecycle()

    val expDateHasError = model.expDateHasError.collectAsStateWithLifecycle()
    val nickNameIsValid = model.nickNameIsValid.collectAsStateWithLifecycle()
    val nameOnCardHasError = model.nameOnCardHasError.collectAsStateWithLifecycle()
    val creditCardHasError = model.creditCardHasError.collectAsStateWithLifecycle()
    val paymentInfo = model.paymentInfo.collectAsStateWithLifecycle()
    val selectedAddress = model.selectedAddress.collectAsStateWithLifecycle()
    val addressHasError = model.addressHasError.collectAsStateWithLifecycle()
    val showEditDialog = model.isShowEditPaymentInfoDialog.collectAsStateWithLifecycle()
    val showAddDialog = model.isShowAddPaymentInfoDialog.collectAsStateWithLifecycle()
    val showDeleteDialog = model.isShowDeletePaymentInfoDialog.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()

    // The key is the resolved message text, so the effect restarts only when that text changes. A
    // new key cancels a snackbar that is still suspended. A null or empty message shows nothing.
    LaunchedEffect(addressHasError.value?.asString(context)) {
        if (addressHasError.value?.asString(context)?.isNotEmpty() == true) {
            snackbarHostState.showSnackbar(
                message = addressHasError.value?.asString(context)
                    ?: context.getString(R.string.add_valid_address)
            )
        }
    }

    // Each dialog's callback clears the model flag before navigating up, so the dialog is not
    // composed again if this screen stays in composition.
    if (showAddDialog.value) {
        DriverLicenseDialog(
            stringResource(R.string.payment_added)
        ) {
            model.updateShowAddDialog(false)
            navigator.navigateUp()
        }
    }

    if (showEditDialog.value) {
        DriverLicenseDialog(
            stringResource(R.string.payment_edited)
        ) {
            model.updateShowEditDialog(false)
            navigator.navigateUp()
        }
    }

    if (showDeleteDialog.value) {
        DriverLicenseDialog(
            stringResource(R.string.payment_deleted)
        ) {
            model.updateShowEditDialog(false)
            navigator.navigateUp()
        }
    }

    // ON_RESUME is delivered when the screen first reaches the resumed state and again on every
    // return to it, so refreshOnResume runs in both cases.
    OnLifecycleEventComponent { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            coroutineScope.launch {
                refreshOnResume(
                    model = model
                )
            }
        }
    }

    // Keying on Unit starts collection once per entry into composition. collectLatest cancels
    // handling of an earlier event when a newer one arrives, so a pending snackbar is replaced by
    // the next one.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest(snackbarEvents(snackbarHostState, context))
    }

    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = appBarTitle(
                    model = model
                ),
                navigation = appBarNavigation(
                    navigator = navigator
                ),
                actions = appBarActions(
                    model = model
                ),
                isLoading = isLoading.value
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) {
        // padding(it) applies the Scaffold's inner padding so the list starts below the top bar.
        // paymentInfoItems returns the LazyListScope content lambda built from the collected state
        // objects.
        LazyColumn(
            modifier = modifier
                .fillMaxWidth()
                .padding(it),
            content = paymentInfoItems(
                model = model,
                context = context,
                navigator = navigator,
                isPrimaryPaymentMethod = isPrimaryPaymentMethod,
                nickName = nickName,
                nickNameIsValid = nickNameIsValid,
                nameOnCard = nameOnCard,
                nameOnCardHasError = nameOnCardHasError,
                creditCard = creditCard,
                creditCardHasError = creditCardHasError,
                expDate = expDate,
                expDateHasError = expDateHasError,
                paymentInfo = paymentInfo,
                selectedAddress = selectedAddress
            )
        )
    }
}
