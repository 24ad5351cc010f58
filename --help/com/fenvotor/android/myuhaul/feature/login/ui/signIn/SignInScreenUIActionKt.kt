@file:JvmName("SignInScreenUIActionKt")

package com.fenvotor.android.myuhaul.feature.login.ui.signIn

internal val fakeSingInUiActionForPreview: SignInScreenUIAction = object : SignInScreenUIAction {
    override val onCloseButtonCLicked = {
        TODO("Not yet implemented")
    }
    override val onSignInButtonClicked = {
        TODO("Not yet implemented")
    }
    override val onSendOTPButtonClicked = {
        TODO("Not yet implemented")
    }
    override val onSignUpClick = {
        TODO("Not yet implemented")
    }
    override val onUsernameChanged: (String) -> Unit = {
        TODO("Not yet implemented")
    }
    override val onPasswordChanged: (String) -> Unit = {
        TODO("Not yet implemented")
    }
    override val onBiometricButtonClicked: () -> Unit = {
        TODO("Not yet implemented")
    }
    override val onLoginWithBiometric: (String) -> Unit = {
        TODO("Not yet implemented")
    }
    override val biometricAuthenticationError: (String) -> Unit = {
        TODO("Not yet implemented")
    }
}
