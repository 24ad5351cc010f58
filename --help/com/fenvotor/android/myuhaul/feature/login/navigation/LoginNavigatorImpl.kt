package com.fenvotor.android.myuhaul.feature.login.navigation

import androidx.navigation.NavHostController

/** Moves between the login routes on [loginNavController]; complete-profile leaves the flow. */
class LoginNavigatorImpl(
    private val loginNavController: NavHostController,
    private val externalNavigator: LoginExternalNavigator,
) : LoginNavigator {
    override fun onNavigateUp() {
        loginNavController.navigateUp()
    }

    override fun navigateToSignUp() {
        loginNavController.navigate(LoginRoutes.SignUp)
    }

    override fun navigateToSetPassword(route: LoginRoutes.SignUp.SetPassword) {
        loginNavController.navigate(route)
    }

    override fun navigateToOneTimePassword(userName: String, customerGuid: String, cameFromDeepLink: Boolean) {
        loginNavController.navigate(LoginRoutes.OneTimePasswordLogin(userName, customerGuid, cameFromDeepLink))
    }

    override fun navigateToCompleteProfile(
        missingNameValue: Boolean,
        missingDriverLicenseValue: Boolean,
        missingPaymentValue: Boolean,
        missingEmailValue: String?,
        unVerifiedEmailValue: Boolean,
        missingPhoneValue: String?,
        unVerifiedPhoneValue: Boolean,
        missingPassword: Boolean,
    ) = externalNavigator.navigateToCompleteProfile(
        missingNameValue, missingDriverLicenseValue, missingPaymentValue, missingEmailValue,
        unVerifiedEmailValue, missingPhoneValue, unVerifiedPhoneValue, missingPassword,
    )
}
