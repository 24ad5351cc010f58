/*
 * Shows the account-verification step after sign-in, where the user enters a one-time code held by
 * OtpAfterLoginViewModel. State flows from the view model (code, loading, missing profile details,
 * snackbar event and two navigation flags) are collected here, and LaunchedEffect blocks turn
 * their changes into snackbars or navigation. Verify and resend taps hide the soft keyboard before
 * calling the view model. Once a navigation flag has triggered a callback, navigated() is called
 * on the view model.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.password.OTPScreenComponent
import com.fenvotor.android.myuhaul.core.component.theme.fenvotorTypography
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginNavigator

@Composable
fun OtpAfterLoginScreen(
    onSuccess: () -> Unit,
    onSignUp: () -> Unit,
    onNavigateUp: () -> Unit,
    loginNavigator: LoginNavigator,
    modifier: Modifier = Modifier,
    otpViewModel: OtpAfterLoginViewModel = hiltViewModel(),
    skipCompleteProfile: Boolean = false,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    val verificationCode by otpViewModel.verificationCode.collectAsStateWithLifecycle()
    val loading by otpViewModel.isLoading.collectAsStateWithLifecycle()

    val missingProfileDetails by otpViewModel.missingProfileDetails.collectAsStateWithLifecycle()
    // Starts as null until the flow emits; only ShowSnackBar events produce a snackbar below, and
    // other values are ignored.
    val snackbarMsg by otpViewModel.snackbarMsg.collectAsStateWithLifecycle(initialValue = null)
    val shouldNavToSuccess by otpViewModel.shouldNavToSuccess.collectAsStateWithLifecycle()
    val shouldNavToSignUp by otpViewModel.shouldNavToSignUp.collectAsStateWithLifecycle()

    (snackbarMsg as? UiEvent.ShowSnackBar)?.let { error ->
        LaunchedEffect(error) {
            // Keyed on the event, so a different event launches a new showSnackbar call, while
            // recompositions with the same event do not repeat it.
            snackbarHostState.showSnackbar(error.message.asString(context))
        }
    }

    // Re-runs whenever either flag changes, including on first composition when both may be false.
    LaunchedEffect(shouldNavToSuccess, shouldNavToSignUp) {
        // Success is checked first, so if both flags are true only onSuccess runs.
        when {
            shouldNavToSuccess -> {
                onSuccess()
            }

            shouldNavToSignUp -> {
                onSignUp()
            }
        }

        // Needed because the effect also runs when both flags are false; navigated() is only
        // called after a callback has fired.
        if (shouldNavToSignUp || shouldNavToSuccess) {
            otpViewModel.navigated()
        }
    }

    LaunchedEffect(missingProfileDetails) {
        // A null value means nothing is reported missing, so no navigation happens.
        missingProfileDetails?.let { missingDetails ->
            if (!skipCompleteProfile) {
                // Every value is forwarded unchanged except hasPassword, which is inverted into
                // missingPassword.
                loginNavigator.navigateToCompleteProfile(
                    missingNameValue = missingDetails.isNameEmpty,
                    missingDriverLicenseValue = missingDetails.isDriverLicenseEmpty,
                    missingPaymentValue = missingDetails.isPaymentMethodEmpty,
                    missingEmailValue = missingDetails.emailAddress,
                    unVerifiedEmailValue = missingDetails.isEmailAddressVerified,
                    missingPhoneValue = missingDetails.phoneNumber,
                    unVerifiedPhoneValue = missingDetails.isPhoneNumberVerified,
                    missingPassword = !missingDetails.hasPassword,
                )
            } else {
                // With skipCompleteProfile set, any reported gaps are ignored and the flow is
                // treated as a success.
                onSuccess()
            }
        }
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = {
                    Text(
                        text = context.getString(R.string.account_verification),
                        style = fenvotorTypography.titleLarge.copy(fontWeight = FontWeight.Bold),
                    )
                },
                navigationIcon = {
                    FenvotorBackButton(onClick = { onNavigateUp() })
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
    ) { innerPadding ->
        OTPScreenComponent(
            otpText = verificationCode,
            account = otpViewModel.account,
            onVerifyOTP = { verifyCode(keyboardController, otpViewModel, verificationCode) },
            onResendOTP = { resendSignInCode(keyboardController, otpViewModel) },
            onOTPChanged = otpViewModel::updateVerificationCode,
            modifier = Modifier.fillMaxSize().padding(innerPadding),
            isLoading = loading,
        )

        // Shown alongside the OTP component, which also receives the same loading flag.
        if (loading) FenvotorLoadingAnimation()
    }
}

/**
 * The code passed in is the value collected during the last composition, not one read fresh from
 * the view model.
 */
private fun verifyCode(
    keyboardController: SoftwareKeyboardController?,
    model: OtpAfterLoginViewModel,
    code: String,
) {
    // The controller can be null when no keyboard controller is available, so hiding is skipped in
    // that case.
    keyboardController?.hide()
    model.verifyCode(code)
}

private fun resendSignInCode(
    keyboardController: SoftwareKeyboardController?,
    model: OtpAfterLoginViewModel,
) {
    keyboardController?.hide()
    // Same keyboard handling as verifyCode; only the view model call differs.
    model.resendSignInCode()
}
