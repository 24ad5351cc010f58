/*
 * Builds the screen for adding a payment method while completing a profile, plus small text pieces
 * for a title and button labels. The main composable reads loading, snackbar, added-flag,
 * billing-address and form state from a Hilt view model and renders them in a Scaffold. The top
 * bar holds back and save buttons, and the body holds a shared payment form. Save goes to the view
 * model. The screen learns the result only from the flows it collects, and it navigates on once
 * the added flag turns true.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import androidx.compose.foundation.layout.padding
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.theme.darkBlue
import com.fenvotor.android.myuhaul.core.form.PaymentMethodInfoForm
import com.fenvotor.android.myuhaul.feature.completeprofile.R
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import androidx.compose.foundation.layout.RowScope

/**
 * Callers supply navigation callbacks. The view model and snackbar state default to a
 * Hilt-provided instance and a remembered host, so tests or parents can pass their own.
 */
@Composable
fun CompleteProfileAddPaymentMethod(
    onNavigateNext: () -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToAddAddress: (CustomerAddressDTO?) -> Unit,
    modifier: Modifier = Modifier,
    snackbarState: SnackbarHostState = remember {
        // The default uses plain remember, so it survives recomposition but not a configuration
        // change.
        SnackbarHostState()
    },
    model: CompleteProfileAddPaymentMethodInfoViewModel = hiltViewModel()
) {
    // Each flow is collected with lifecycle awareness, so collection pauses while the lifecycle is
    // below STARTED.
    val isLoading by model.isLoading.collectAsStateWithLifecycle()
    val snackbarMsg by model.snackbarMsg.collectAsStateWithLifecycle()
    val newPaymentMethodAdded by model.newPaymentMethodAdded.collectAsStateWithLifecycle()
    val billingAddresses by model.billingAddresses.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // The form receives this action handler as is, so its input events reach the view model
    // directly.
    val uiAction = model.uiAction
    // Captured here because the message text is resolved against a Context inside the effect,
    // where composition locals can't be read.
    val context = LocalContext.current

    // Keyed on the flag, so navigation fires once when it turns true and not on later
    // recompositions. If the screen re-enters composition while the flag is still true, the saved
    // marker keeps the effect from navigating again.
    var navigatedAfterAdd by rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(newPaymentMethodAdded) {
        if (!newPaymentMethodAdded) {
            // Clearing the marker when the flag drops lets a later add navigate again.
            navigatedAfterAdd = false
        } else if (!navigatedAfterAdd) {
            navigatedAfterAdd = true
            onNavigateNext()
        }
    }

    // Keyed on the message object, so each message sent shows once, even one with the same text as
    // the last. A null value shows nothing. A new value cancels the previous effect, which dismisses
    // the snackbar still on screen.
    LaunchedEffect(snackbarMsg) {
        snackbarMsg?.let {
            // showSnackbar suspends until the snackbar is dismissed or times out.
            snackbarState.showSnackbar(it.message.asString(context))
        }
    }

    // The form and loading animation are both emitted in the content lambda. The animation comes
    // second, so it draws over the form while loading.
    Scaffold(
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(
                        stringResource(R.string.add_payment_method_button),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium
                    )
                },
                navigationIcon = {
                    TextButton(
                        onClick = onNavigateBack,
                        colors = ButtonDefaults.textButtonColors(contentColor = darkBlue)
                    ) {
                        // The back button reuses the same label resource as the title.
                        Text(
                            stringResource(R.string.add_payment_method_button),
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                },
                actions = {
                    TextButton(
                        onClick = model::onSaveClick,
                        colors = ButtonDefaults.textButtonColors(contentColor = darkBlue)
                    ) {
                        Text(
                            stringResource(id = R.string.string_save),
                            fontWeight = FontWeight.ExtraBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            )
        },
        modifier = modifier,
        snackbarHost = {
            SnackbarHost(hostState = snackbarState)
        }
    ) { paddingValues ->
        PaymentMethodInfoForm(
            uiState = uiState,
            uiAction = uiAction,
            billingAddress = billingAddresses,
            onNavigateToAddAddress = onNavigateToAddAddress,
            onDeleteItemClicked = {},
            modifier = Modifier.padding(paddingValues)
        )
        if (isLoading) {
            FenvotorLoadingAnimation()
        }
    }
}

@Composable
fun AddPaymentMethodTitle() {
    // Same titleLarge and bold weight as AddDriverLicenseTitle, but taken from MaterialTheme.typography.
    val titleTypography= MaterialTheme.typography.titleLarge
    // The string comes from the core component module's resources, not this feature's R.
    Text(text = stringResource(com.fenvotor.android.myuhaul.core.component.R.string.add_a_payment_method),
        style = titleTypography.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
fun RowScope.CancelButton() {
    // The only cancel text here sourced from the UI kit's resources.
    Text(stringResource(com.cyvalia.userinterface.common.R.string.action_cancel))
}

@Composable
fun RowScope.SaveButton(){
    // This label comes from the core component resources, unlike the top bar's save button, which
    // uses this feature's string_save.
    Text(stringResource(com.fenvotor.android.myuhaul.core.component.R.string.save))
}
