/*
 * Renders the email-verification step of profile completion as a one-time-code entry screen under
 * a logo app bar, with a snackbar host. The view model owns all state; this composable collects
 * its uiState and snackbarMsg flows, starts it with the address, and forwards code edits, verify
 * clicks and resend clicks back to it. Effects react to state: each new snackbar message is shown,
 * and a true isVerifiedCompleted triggers onNavigateToNext.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
fun CompleteProfileVerifyEmailAddress(
    emailAddress: String,
    onNavigateToNext: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarState: SnackbarHostState = remember { SnackbarHostState() },
    viewModel: CompleteProfileVerifyEmailAddressViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // With a null initial value nothing is shown until the flow emits, and collection pauses while
    // the lifecycle is below STARTED.
    val snackbarMsg by viewModel.snackbarMsg.collectAsStateWithLifecycle(initialValue = null)

    // Read here because showSnackbar runs inside a coroutine, where LocalContext cannot be read.
    val context = LocalContext.current

    // Keyed on the address, so init runs on first composition and again only when a different
    // address is passed in. A recomposition alone does not repeat it, and neither does re-entering
    // the screen with the same view model, which would send another code.
    var initialisedFor by rememberSaveable { mutableStateOf<Pair<Int, String>?>(null) }
    LaunchedEffect(emailAddress) {
        // The key pairs the view model's identity hash with the address, so a different view model
        // instance with the same address counts as not yet initialised.
        val key = System.identityHashCode(viewModel) to emailAddress
        if (initialisedFor != key) {
            initialisedFor = key
            viewModel.init(emailAddress)
        }
    }

    // A message equal to the previous one does not relaunch the effect and is not shown again; a
    // different message cancels the pending showSnackbar.
    LaunchedEffect(snackbarMsg) {
        snackbarMsg?.let { msg ->
            snackbarState.showSnackbar(msg.message.asString(context))
        }
    }

    // Leave the screen once the code has been verified
    LaunchedEffect(uiState.isVerifiedCompleted) {
        // Needed because the effect also runs on first composition and whenever the flag returns
        // to false.
        if (uiState.isVerifiedCompleted) {
            onNavigateToNext()
        }
    }

    Scaffold(
        topBar = { appBarContent(modifier) },
        snackbarHost = { snackbarHostContent(snackbarState) }
    ) { paddingValues ->
        otpContent(emailAddress, viewModel, uiState, paddingValues)
    }
}

/**
 * The screen's modifier reaches only the logo, not the Scaffold.
 */
@Composable
private fun appBarContent(modifier: Modifier) =
    FenvotorAppBar(title = { logoContent(modifier) })

/**
 * A null contentDescription makes accessibility services treat the logo as decorative.
 */
@Composable
private fun logoContent(modifier: Modifier) = Image(
    painter = painterResource(id = R.drawable.ic_logo_fenvotor_panel),
    contentDescription = null,
    modifier = modifier.size(107.dp)
)

@Composable
private fun otpContent(
    emailAddress: String,
    viewModel: CompleteProfileVerifyEmailAddressViewModel,
    uiState: VerifyEmailUiState,
    paddingValues: PaddingValues
) {
    OTPScreenComponent(
        otpText = uiState.code,
        account = emailAddress,
        onVerifyOTP = viewModel::onVerifyButtonClicked,
        onResendOTP = viewModel::onResendButtonClicked,
        onOTPChanged = viewModel::onCodeChanged,
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        isLoading = uiState.isLoading
    )

    // Drawn after the OTP component so the animation appears over it.
    if (uiState.isLoading) {
        FenvotorLoadingAnimation()
    }
}

@Composable
private fun snackbarHostContent(snackbarState: SnackbarHostState) = SnackbarHost(
    hostState = snackbarState
)
