package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorLoadingAnimation
import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper
import com.fenvotor.android.myuhaul.core.component.biometric.RequestBiometricsDialog
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerResultState
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginNavigator
import kotlinx.coroutines.launch

@Composable
internal fun LoginScreen(
    onSuccess: () -> Unit,
    onCancel: () -> Unit,
    skipCompleteProfile: Boolean,
    showCloseButton: Boolean,
    loginNavigator: LoginNavigator,
    hideOtp: Boolean,
    userNameToDisplay: String?,
    modifier: Modifier = Modifier,
    customerGuid: String? = null,
    loginViewModel: LoginViewModel = hiltViewModel()
) {
    val uiAction = loginViewModel.uiAction
    val uiState : SignInScreenUIState by loginViewModel.uiState.collectAsStateWithLifecycle()
    val isShowActiveUserBiometricDialog: Boolean by loginViewModel.shouldShowActiveUserBiometricDialog.collectAsStateWithLifecycle()
    val isAirshipBiometricsEnabled: Boolean by loginViewModel.isAirshipBiometricsEnabled.collectAsStateWithLifecycle(false)
    val msg = loginViewModel.snackbarMsg.collectAsStateWithLifecycle(null).value

    val context = LocalContext.current

    // Throws if the hosting activity is not a FragmentActivity; every biometric prompt below is
    // started from it.
    val fragmentActivity : FragmentActivity = LocalActivity.current as FragmentActivity
    val snackbarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()


    // Saveable, so an open confirmation survives configuration changes.
    var showLoginCancelConfirm by rememberSaveable { mutableStateOf (false) }


    if (msg is UiEvent.ShowSnackBar) {
        // Keyed on msg, so recomposition does not show the same message twice, while each new
        // emission shows its own snackbar.
        LaunchedEffect(msg) {
            snackbarHostState.showSnackbar(msg.message.asString(context))
        }
    }

    LaunchedEffect(customerGuid) {
        if (customerGuid != null) {
            loginViewModel.findCustomerByGUID(customerGuid)
        }
    }
    // A non-blank prefilled name is submitted straight away; it runs again only if the name
    // changes.
    LaunchedEffect(userNameToDisplay) {
        if (!userNameToDisplay.isNullOrBlank()) {
            uiAction.onUsernameChanged(userNameToDisplay)
            uiAction.onSignInButtonClicked()
        }

    }

    LaunchedEffect(hideOtp) {
        if (hideOtp) {
            loginViewModel.hideOtp()
        }
    }

    // Only the first set flag is acted on, in this order: OTP, sign-up, complete profile, success,
    // cancel.
    LaunchedEffect(uiState) {
        if (uiState.shouldNavToOtpLogin != null) {
            // uiState is a delegated property, so it cannot be smart-cast after the null check and
            // is read again with an elvis.
            val shouldNavToOtpLogin = uiState.shouldNavToOtpLogin ?: return@LaunchedEffect
            loginNavigator.navigateToOneTimePassword(
                shouldNavToOtpLogin.userName,
                shouldNavToOtpLogin.customerGuid,
                shouldNavToOtpLogin.cameFromDeepLink
            )
        } else if (uiState.shouldNavToSignUp) {
            loginNavigator.navigateToSignUp()
        } else if (uiState.shouldNavToCompleteProfile) {
            // With skipCompleteProfile, reaching complete-profile counts as a finished login.
            if (skipCompleteProfile) {
                //all we have to do is fire the onSuccess() and exit
                onSuccess()
            } else {
                // The `is` check already excludes null. The code is sent only when the lookup
                // asked for a sign-in code and the account has no password.
                val shouldSendSignInCode =
                    uiState.findCustomerResult != null
                        && uiState.findCustomerResult is FindCustomerResultState.SendSignInCode
                        && !uiState.hasPassword

                loginNavigator.navigateToCompleteProfile(
                    uiState.isNameEmpty,
                    uiState.isDriverLicenseEmpty,
                    uiState.isPaymentMethodEmpty,
                    uiState.emailAddress,
                    uiState.isEmailAddressVerified,
                    uiState.phoneNumber,
                    uiState.isPhoneNumberVerified,
                    shouldSendSignInCode,
                )
            }
        } else if (uiState.onSuccess) {
            onSuccess()
        } else if (uiState.onCancel) {
            onCancel()
        }
        //reset navigation states in the ui state
        if (uiState.shouldNavToOtpLogin != null
            || uiState.shouldNavToSignUp
            || uiState.shouldNavToCompleteProfile
            || uiState.onSuccess
            || uiState.onCancel) {
            // Clears the handled flags so the same state does not navigate again. It is called
            // only when a flag was set, so plain state changes leave the view model alone.
            loginViewModel.navigated()
        }
    }

    // Back opens the cancel confirmation only when the close button is shown and the dialog is not
    // already open.
    BackHandler(enabled = showCloseButton && !showLoginCancelConfirm) {
        showLoginCancelConfirm = true
    }

    Scaffold(
        modifier = modifier,
        topBar = {
            FenvotorAppBar(
                title = {},
                actions = {
                    IconButton(
                        onClick = {
                            if (showCloseButton) {
                                showLoginCancelConfirm = true
                            } else {
                                uiAction.onCloseButtonCLicked()
                            }
                        }
                    ) {
                        Icon(
                            Icons.Filled.Cancel, contentDescription = null
                        )
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { padding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .padding(padding)
        ) {
            SignInScreen(uiAction = uiAction, uiState = uiState)

            // Drawn after SignInScreen, so the Box stacks it on top.
            if (uiState.isLoading)
                FenvotorLoadingAnimation()

            // Restarts only when the dialog flag changes. isAirshipBiometricsEnabled is read as it
            // stands then, and it reads false until its flow emits.
            LaunchedEffect(isShowActiveUserBiometricDialog) {
                if (isShowActiveUserBiometricDialog && isAirshipBiometricsEnabled) {
                    BiometricHelper.activeBiometric(
                        fragmentActivity,
                        { key -> loginViewModel.acceptActivateBiometric(key) },
                    ) { _ ->
                        coroutineScope.launch {
                            snackbarHostState.showSnackbar(
                                UiText.StringResource(ComponentResources.string.login_with_biometrics_failed).asString(context)
                            )
                        }

                        loginViewModel.onAuthenticationHasError()
                    }
                }
            }

            // Without the Airship flag the user is asked first. Either answer hides the dialog
            // again.
            if(isShowActiveUserBiometricDialog && !isAirshipBiometricsEnabled){
                RequestBiometricsDialog(
                    context,
                    onConfirm = {
                        BiometricHelper.activeBiometric(
                            fragmentActivity,
                            { key -> loginViewModel.acceptActivateBiometric(key) },
                            { error -> uiAction.biometricAuthenticationError(error) }
                        )
                        loginViewModel.updateShowBiometricDialog(false)
                    },
                    onDismiss = {
                       loginViewModel.denyActivateBiometric()
                        loginViewModel.updateShowBiometricDialog(false)
                    }
                )
                }
            if (showCloseButton && showLoginCancelConfirm) {
                ConfirmCancelLoginDialog(
                    onConfirm = {
                        showLoginCancelConfirm = false
                        onCancel.invoke()
                    },
                    onDismiss = {
                        showLoginCancelConfirm = false
                    }
                )
            }

            // Keyed on shouldShowBiometric; the prompt also needs hasBiometric.
            LaunchedEffect(uiState.shouldShowBiometric) {
                if (uiState.hasBiometric && uiState.shouldShowBiometric) {
                    BiometricHelper.activeBiometric(
                        fragmentActivity,
                        { key -> uiAction.onLoginWithBiometric(key) },
                        { error -> uiAction.biometricAuthenticationError(error) }
                    )
                }
            }
        }
    }
}
