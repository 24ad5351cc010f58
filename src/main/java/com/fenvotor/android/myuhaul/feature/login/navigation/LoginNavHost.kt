/*
 * Hosts the login flow's own navigation graph. It starts at the main login screen and can jump
 * once to a requested destination. From there it routes to one-time-passcode login and to a
 * sign-up subgraph that ends in code verification. Each finishing path records an outcome on the
 * shared LoginResultViewModel before or after calling the host's callback. That outcome is
 * password success, one-time-passcode success or user cancellation. Screens move between routes
 * through a LoginNavigator built from the same controller and the external navigator.
 */
package com.fenvotor.android.myuhaul.feature.login.navigation

import com.fenvotor.android.myuhaul.core.navigation.FenvotorCustomDeeplink
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginCancelType
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginResultViewModel
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginSuccessType
import com.fenvotor.android.myuhaul.feature.login.ui.signIn.LoginScreen
import com.fenvotor.android.myuhaul.feature.login.ui.signIn.OtpAfterLoginScreen
import com.fenvotor.android.myuhaul.feature.login.ui.signup.ProfileSetupUserInfo
import com.fenvotor.android.myuhaul.feature.login.ui.signup.SetPasswordRegistration
import com.fenvotor.android.myuhaul.feature.resetpassword.navigation.ResetPasswordRoutes
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.CompleteProfileContactInfo
import com.fenvotor.android.myuhaul.feature.resetpassword.ui.ResetPasswordOtpScreen

/**
 * The default navigator wraps loginNavController, so navigator calls and the direct navigate calls
 * below act on one back stack.
 */
@Composable
fun LoginNavHost(
    onNavToShoppingCart: () -> Unit,
    onBackToHome: () -> Unit,
    rootNavigator: LoginExternalNavigator,
    targetDestination: LoginRoutes? = null,
    skipCompleteProfile: Boolean = false,
    showCancelConfirmDialog: Boolean = false,
    hideOtp: Boolean = false,
    userName: String? = null,
    customerGuid: String? = null,
    loginNavController: NavHostController = rememberNavController(),
    navigator: LoginNavigator = LoginNavigatorImpl(loginNavController, rootNavigator),
    cancelLoginModalViewModel: LoginResultViewModel = hiltViewModel(),
) {
    // Deeplink consumed flag - prevents navigating to deeplink on every recomposition
    var deepTargetConsumed by rememberSaveable { mutableStateOf(false) }

    // Handle deeplink navigation exactly once
    LaunchedEffect(targetDestination) {
        // The flag lives in rememberSaveable, so it survives configuration changes. When the
        // effect reruns after recreation, the flag is already true and the destination is not
        // pushed a second time. Example: targetDestination = OneTimePasswordLogin navigates on
        // first composition and sets the flag; after a rotation it is restored as true and nothing
        // is navigated.
        if (targetDestination != null && !deepTargetConsumed) {
                // The target is pushed on top of Main, the start destination, so navigating back
                // returns to the main login screen.
                loginNavController.navigate(targetDestination)
                deepTargetConsumed = true
        }
    }

    // Main is the start destination and can also be reached through the
    // FenvotorCustomDeeplink.LOGIN URI pattern.
    NavHost(
        navController = loginNavController,
        startDestination = LoginRoutes.Main
    ) {
        composable<LoginRoutes.Main>(
            deepLinks = listOf(
                navDeepLink {
                    uriPattern = FenvotorCustomDeeplink.LOGIN
                }
                )
        ) {
            // A successful sign-in records a Password result, then calls onNavToShoppingCart.
            // Closing records UserCancelled, then calls onBackToHome.
            LoginScreen(
                onSuccess = setPasswordLoginSuccess(cancelLoginModalViewModel, onNavToShoppingCart),
                onCancel = cancelLoginModal(cancelLoginModalViewModel, onBackToHome),
                skipCompleteProfile = skipCompleteProfile,
                showCloseButton = showCancelConfirmDialog,
                loginNavigator = navigator,
                hideOtp = hideOtp,
                userNameToDisplay = userName,
                customerGuid = customerGuid
            )
        }
        // Success here records a OneTimePasscode result instead of Password, then calls
        // onNavToShoppingCart.
        composable<LoginRoutes.OneTimePasswordLogin> {
            OtpAfterLoginScreen(
                onSuccess = setOneTimePasscodeSuccess(cancelLoginModalViewModel, onNavToShoppingCart),
                onSignUp = navigator::navigateToSignUp,
                onNavigateUp = navigator::onNavigateUp,
                loginNavigator = navigator,
                skipCompleteProfile = skipCompleteProfile
            )
        }
        // Entering SignUp opens UserInfo first. Its second callback moves on to SetPassword.
        navigation<LoginRoutes.SignUp>(
            startDestination = LoginRoutes.SignUp.UserInfo
        ) {
            composable<LoginRoutes.SignUp.UserInfo> {
                ProfileSetupUserInfo(
                    navigator::onNavigateUp,
                    navigator::navigateToSetPassword
                )
            }
            composable<LoginRoutes.SignUp.SetPassword> {
                // The typed route instance, decoded from the back stack entry's arguments, is
                // passed whole to the screen as its input.
                val password = it.toRoute<LoginRoutes.SignUp.SetPassword>()
                // The screen hands back a VerifyOneTimeCode route, which is navigated on the
                // controller directly rather than through the navigator.
                SetPasswordRegistration(
                    { destination: ResetPasswordRoutes.VerifyOneTimeCode ->
                        loginNavController.navigate(destination)
                    },
                    password
                )
            }

            // This route is declared inside the SignUp subgraph, so it sits on top of the sign-up
            // screens in the back stack.
            composable<ResetPasswordRoutes.VerifyOneTimeCode> {
                ResetPasswordOtpScreen(
                    onNavigateUp = navigator::onNavigateUp,
                    onSuccess = { contactInfo ->
                        handleResetPasswordContactInfo(
                            skipCompleteProfile = skipCompleteProfile,
                            onSuccess = onNavToShoppingCart,
                            cancelLoginModalViewModel = cancelLoginModalViewModel,
                            navigator = navigator,
                            contactInfo = contactInfo
                        )
                    },
                    msgComplete = stringResource(R.string.your_account_created_successfully)
                )
            }
        }
    }
}

/**
 * Despite the parameter names, the first argument is the result holder and the second is the
 * follow-up action. The returned lambda sets the result before running the action, so the outcome
 * is recorded before leaving the flow.
 */
private fun cancelLoginModal(
    onSuccess: LoginResultViewModel,
    onCancel: () -> Unit
): () -> Unit {
    return {
        onSuccess.setLoginModalCancelResult(type = LoginCancelType.UserCancelled)
        onCancel()
    }
}
/**
 * The lambda records a Password success, then runs the given action.
 */
private fun setPasswordLoginSuccess(
    onSuccess: LoginResultViewModel,
    onCancel: () -> Unit
): (() -> Unit) {
    return {
        onSuccess.setLoginModalSuccessResult(LoginSuccessType.Password)
        onCancel()
    }
}

/**
 * This helper matches the password one except that it records OneTimePasscode.
 */
private fun setOneTimePasscodeSuccess(
    onSuccess: LoginResultViewModel,
    onCancel: () -> Unit
): () -> Unit {
    return {
        onSuccess.setLoginModalSuccessResult(LoginSuccessType.OneTimePasscode)
        onCancel()
    }
}

private fun handleResetPasswordContactInfo(
    skipCompleteProfile: Boolean,
    onSuccess: () -> Unit,
    cancelLoginModalViewModel: LoginResultViewModel,
    navigator: LoginNavigator,
    contactInfo: CompleteProfileContactInfo?
) {
    // Completing the profile requires both conditions. The name and password are flagged as
    // present, the driver license and payment as missing, and the email and phone values come from
    // contactInfo.
    if (!skipCompleteProfile && contactInfo != null) {
        navigator.navigateToCompleteProfile(
            missingNameValue = false,
            missingDriverLicenseValue = true,
            missingPaymentValue = true,
            missingEmailValue = contactInfo.email,
            unVerifiedEmailValue = contactInfo.isEmailVerified,
            missingPhoneValue = contactInfo.phone,
            unVerifiedPhoneValue = contactInfo.isPhoneVerified,
            missingPassword = false
        )
    } else {
        // This branch runs when skipCompleteProfile is true or contactInfo is null. The callback
        // runs first, then a Password success is recorded.
        onSuccess()
        cancelLoginModalViewModel.setLoginModalSuccessResult(LoginSuccessType.Password)
    }
}
