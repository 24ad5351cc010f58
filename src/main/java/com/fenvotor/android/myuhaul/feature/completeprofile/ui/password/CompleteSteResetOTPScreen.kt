/*
 * Connects the view model's state to the shared code-entry component: code edits, verify and
 * resend are forwarded to the view model, and its code, account and loading flag are shown. Side
 * effects are keyed LaunchedEffects, so each runs again only when its key changes; a loading
 * animation is added over the content while loading.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.password.OTPScreenComponent
import com.fenvotor.android.myuhaul.core.utils.UiEvent

/**
 * Complete-profile step that verifies the code sent for the new password in [param]; a code is
 * requested as soon as the param arrives, and [onBack] runs once the password is set.
 */
@Composable
fun CompleteSteResetOTPScreen(
    param: CompleteProfileSetPasswordOTPParam,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    model: CompleteProfileSetPasswordOTPViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val uiState by model.uiState.collectAsStateWithLifecycle()
    // Null until the flow emits; only ShowSnackBar events display anything, other UiEvent types
    // are ignored here.
    val snackbarMsg by model.snackbarMsg.collectAsStateWithLifecycle(null)
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on param: recomposing with an equal param does not call setParam again, a different
    // one does.
    LaunchedEffect(param) { model.setParam(param) }
    // Reruns each time the flag changes, and calls onBack only when it has become true.
    LaunchedEffect(uiState.isCompleted) { if (uiState.isCompleted) onBack() }
    (snackbarMsg as? UiEvent.ShowSnackBar)?.let { msg ->
        LaunchedEffect(msg) { snackbarHostState.showSnackbar(msg.message.asString(context)) }
    }

    Scaffold(
        modifier = modifier,
        topBar = { ComposableSingletonsCompleteSteResetOTPScreenKt.appBar() },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        OTPScreenComponent(
            otpText = uiState.otp,
            account = uiState.account,
            onVerifyOTP = { model.resetPassword() },
            onResendOTP = { model.sendResetCode() },
            onOTPChanged = model::onOTPChanged,
            modifier = Modifier.fillMaxSize().padding(padding),
            isLoading = uiState.isLoading,
        )
        // Emitted after the component, so it is drawn above it.
        if (uiState.isLoading) FenvotorLoadingAnimation()
    }
}
