package com.fenvotor.android.myuhaul.feature.login.navigation

/** Navigation inside the login flow. */
interface LoginNavigator {
    fun onNavigateUp()
    fun navigateToSignUp()
    fun navigateToSetPassword(route: LoginRoutes.SignUp.SetPassword)
    fun navigateToOneTimePassword(userName: String, customerGuid: String, cameFromDeepLink: Boolean)
    fun navigateToCompleteProfile(
        missingNameValue: Boolean,
        missingDriverLicenseValue: Boolean,
        missingPaymentValue: Boolean,
        missingEmailValue: String?,
        unVerifiedEmailValue: Boolean,
        missingPhoneValue: String?,
        unVerifiedPhoneValue: Boolean,
        missingPassword: Boolean,
    )
}
