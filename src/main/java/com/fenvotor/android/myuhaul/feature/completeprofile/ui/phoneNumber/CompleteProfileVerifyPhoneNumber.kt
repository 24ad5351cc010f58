/*
 * Shows a screen where the user types a one-time code to verify a phone number, driven by a view
 * model built through Hilt. The screen collects the view model's UI state and snackbar events,
 * starts the view model once, shows each message as a snackbar, and calls onNavigateToNext once
 * the state reports that verification is complete. Code edits, verify and resend go straight to
 * the view model's handlers, and a loading animation is added while the state says it is loading.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.password.OTPScreenComponent

@Composable
fun CompleteProfileVerifyPhoneNumber(
    phoneNumber: String,
    onNavigateToNext: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: CompleteProfileVerifyPhoneNumberViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Snackbar events start as null, so the snackbar effect below has nothing to show on first
    // composition.
    val snackbarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle(null)
    val context = LocalContext.current

    // Init runs once per view model instance, also across recreation of the screen; a later change
    // to phoneNumber does not re-run it.
    var initialisedFor by rememberSaveable { mutableStateOf<Int?>(null) }
    LaunchedEffect(Unit) {
        // The saved id is compared with this instance's identity hash to tell whether this view
        // model was already initialised.
        val viewModelId = System.identityHashCode(viewModel)
        if (initialisedFor != viewModelId) {
            initialisedFor = viewModelId
            viewModel.init(phoneNumber = phoneNumber)
        }
    }

    // Keyed on the event value, so the effect restarts only when the collected event changes.
    LaunchedEffect(snackbarMsg) {
        snackbarMsg?.let { snackBarEvent ->
            snackbarState.showSnackbar(snackBarEvent.message.asString(context))
        }
    }

    // Also fires on first composition if the flag is already true, for example after the screen is
    // recreated.
    LaunchedEffect(uiState.isVerifiedCompleted) {
        if (uiState.isVerifiedCompleted) onNavigateToNext()
    }

    // The screen's modifier goes to the logo in the app bar, not to the Scaffold.
    Scaffold(
        snackbarHost = { renderSnackbarHost(snackbarState) },
        topBar = { renderAppBar(modifier) },
        content = { renderOtpContent(phoneNumber, viewModel, uiState, it) }
    )
}

@Composable
private fun renderAppBar(modifier: Modifier) {
    FenvotorAppBar(
        title = { renderLogo(modifier) },
    )
}

@Composable
private fun renderOtpContent(
    phoneNumber: String,
    viewModel: CompleteProfileVerifyPhoneNumberViewModel,
    uiState: VerifyPhoneNumberUiState,
    innerPadding: PaddingValues
) {
    val code = uiState.code

    // The verify, resend and code-change callbacks are view model method references, so the typed
    // code only changes when the view model updates uiState.code.
    OTPScreenComponent(
        otpText = code,
        account = phoneNumber,
        onVerifyOTP = viewModel::onVerifyButtonClicked,
        onResendOTP = viewModel::onResendButtonClicked,
        onOTPChanged = viewModel::onCodeChanged,
        modifier = Modifier.fillMaxSize().padding(innerPadding),
        isLoading = uiState.isLoading
    )
    // The animation is drawn after the OTP component, and the component also receives the same
    // loading flag.
    if (uiState.isLoading) {
        FenvotorLoadingAnimation()
    }
}

@Composable
private fun renderLogo(modifier: Modifier) {
    // With a null content description, the logo is treated as decorative by accessibility
    // services.
    Image(
        painter = painterResource(R.drawable.ic_logo_fenvotor_panel),
        contentDescription = null,
        modifier = modifier
            .width(107.dp)
    )
}

@Composable
private fun renderSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(snackbarHostState)
}
