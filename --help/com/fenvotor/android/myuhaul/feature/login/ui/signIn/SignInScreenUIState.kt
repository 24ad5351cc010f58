package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerResultState
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes

/**
 * Every field has a default, so a no-argument instance is a blank form with nothing loading, shown
 * or navigating.
 */
data class SignInScreenUIState(
    val username: String = "",
    val userGuid: String? = null,
    val hasPassword: Boolean = false,
    val userNameValidationErrorMessageResId: Int? = null,
    val password: String = "",
    val passwordValidationErrorMessageResId: Int? = null,
    val shouldShowOtp: Boolean = false,
    val shouldShowPassword: Boolean = false,
    val isLoading: Boolean = false,
    val findCustomerResult: FindCustomerResultState? = null,
    val hasBiometric: Boolean = false,
    val shouldShowBiometric: Boolean = false,
    val shouldNavToSignUp: Boolean = false,
    val shouldNavToOtpLogin: LoginRoutes.OneTimePasswordLogin? = null,
    val onSuccess: Boolean = false,
    val onCancel: Boolean = false,
    val shouldNavToCompleteProfile: Boolean = false,
    val isNameEmpty: Boolean = false,
    val isDriverLicenseEmpty: Boolean = false,
    val isPaymentMethodEmpty: Boolean = false,
    val emailAddress: String? = null,
    val isEmailAddressVerified: Boolean = false,
    val phoneNumber: String? = null,
    val isPhoneNumberVerified: Boolean = false,
    val hideOtp: Boolean = false,
    val cameFromDeepLink: Boolean = false,
) {
    /**
     * Enabled only while the password field is shown, neither field has a validation error id, and
     * no request is loading. Content is not checked here, so a blank password with a null error id
     * still enables the button.
     */
    val isSignInButtonEnabled: Boolean
        get() = userNameValidationErrorMessageResId == null &&
                shouldShowPassword &&
                passwordValidationErrorMessageResId == null &&
                !isLoading
}
