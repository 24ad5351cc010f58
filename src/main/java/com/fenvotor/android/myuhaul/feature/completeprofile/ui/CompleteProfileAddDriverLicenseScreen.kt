/*
 * Displays the add-driver-license step of profile completion and connects its toolbar to two view
 * models. The screen collects loading, navigation and snackbar state from
 * CompleteProfileAddDriverLicenseViewModel, renders AddOrEditDriverLicenseForm bound to
 * AddOrEditDriverLicenseFormViewModel, and on Save hands the form view model's data to
 * addNewDriverLicense. The screen view model reports back through those flows: a snackbar message,
 * the loading overlay, or the flag that triggers onNavigateNext. The remaining composables only
 * emit a title and button labels from the core component resources.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.theme.DarkBlue
import com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseForm
import com.fenvotor.android.myuhaul.core.form.AddOrEditDriverLicenseFormViewModel
import com.fenvotor.android.myuhaul.feature.completeprofile.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.text.font.FontWeight
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography

@Composable
@SuppressLint("ComposeViewModelForwarding")
fun CompleteProfileAddDriverLicenseScreen(
    onNavigateNext: () -> Unit,
    onNavigateBack: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: CompleteProfileAddDriverLicenseViewModel = hiltViewModel(),
    formViewModel: AddOrEditDriverLicenseFormViewModel = hiltViewModel(),
) {
    // Each flow is collected only while the lifecycle is at least started, and each delegated
    // value recomposes the screen when it changes.
    val shouldNavigateToNextStep by viewModel.shouldNavigateToNextStep.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val snackbarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle()
    val focusManager = LocalFocusManager.current
    // Captured here because asString in the effect below needs a Context, and composition locals
    // cannot be read inside the effect's coroutine.
    val context = LocalContext.current
    // Keyed on the message, so each new message cancels a snackbar still showing and shows its
    // own, while recomposition alone does not show it again.
    LaunchedEffect(snackbarMsg) {
        // A null message shows nothing.
        snackbarMsg?.let {
            snackbarState.showSnackbar(it.message.asString(context))
        }
    }

    // Restarts only when the flag changes, so a true value calls onNavigateNext once per change
    // rather than on every recomposition; a flag that is already true on first composition also
    // navigates.
    LaunchedEffect(shouldNavigateToNextStep) {
        if (shouldNavigateToNextStep) {
            onNavigateNext()
        }
    }

    Scaffold(
        topBar = {
            FenvotorAppBar(
                { Text(text = stringResource(R.string.add_driver_license)) },
                modifier,
                {
                    TextButton(
                        onClick = onNavigateBack,
                        colors = ButtonDefaults.textButtonColors(contentColor = DarkBlue)
                    ) {
                        Text(text = stringResource(R.string.back))
                    }
                },
                {
                    // Focus is cleared before the form data is read, and the result of
                    // getFormDataIfValidAddNewDriver goes straight to addNewDriverLicense with no
                    // check on this side.
                    TextButton(
                        onClick = {
                            focusManager.clearFocus()
                            viewModel.addNewDriverLicense(formViewModel.getFormDataIfValidAddNewDriver())
                        },
                        colors = ButtonDefaults.textButtonColors(contentColor = DarkBlue)
                    ) {
                        Text(text = stringResource(R.string.save))
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarState) },
        content = { paddingValues ->
            AddOrEditDriverLicenseForm(
                {},
                formViewModel.initialFormData(
                    AddOrEditDriverLicenseFormViewModel.AddOrEditDriverLicenseFormModel(true)
                ),
                Modifier.padding(paddingValues)
            )
            if (isLoading) {
                // Emitted after the form in the same content slot, so it is drawn over the form
                // while isLoading stays true.
                FenvotorLoadingAnimation()
            }
        }
    )
}

/**
 * The RowScope receiver limits use to row content such as a button's label; only the text is
 * emitted, with no click handling.
 */
@Composable
fun RowScope.DriverLicenseCancelButton() {
    // Reads action_cancel from the core component resources, whereas CancelButton reads the UI kit's.
    Text(stringResource(com.fenvotor.android.myuhaul.core.component.R.string.action_cancel),)
}


@Composable
fun AddDriverLicenseTitle() {
        // Uses fenvotorTypography directly, unlike AddPaymentMethodTitle's MaterialTheme.typography.
        Text(text= stringResource(com.fenvotor.android.myuhaul.core.component.R.string.add_a_driver_s_license),style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold))
}

/**
 * Uses the core component save string, not the feature module's R.string.save shown on the
 * toolbar.
 */
@Composable
fun RowScope.DriverLicenseSaveButton() {
        Text(stringResource(com.fenvotor.android.myuhaul.core.component.R.string.save))
}
