package com.fenvotor.android.myuhaul.feature.login.ui.signIn

/**
 * Function-typed properties, so an implementation supplies each callback as a lambda.
 */
interface SignInScreenUIAction {
    val onCloseButtonCLicked: () -> Unit
    val onSignInButtonClicked: () -> Unit
    val onSendOTPButtonClicked: () -> Unit
    val onSignUpClick: () -> Unit
    val onUsernameChanged: (String) -> Unit
    val onPasswordChanged: (String) -> Unit
    val onBiometricButtonClicked: () -> Unit
    val onLoginWithBiometric: (String) -> Unit
    val biometricAuthenticationError: (String) -> Unit
}
