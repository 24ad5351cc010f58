package com.fenvotor.android.myuhaul.feature.login.navigation

/** Navigation out of the login flow, implemented by the root navigator. */
interface LoginExternalNavigator {
    fun navigateToCompleteProfile(
        isNameEmpty: Boolean,
        isDriverLicenseEmpty: Boolean,
        isPaymentMethodEmpty: Boolean,
        emailAddress: String?,
        isEmailAddressVerified: Boolean,
        phoneNumber: String?,
        isPhoneNumberVerified: Boolean,
        shouldSetPassword: Boolean,
    )
}
