/*
 * Snapshot of the customer's profile state that each completion policy reads to decide whether its
 * step still needs to be shown.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.navigation

data class CompleteProfileParam(
    val isNameEmpty: Boolean,
    val isDriverLicenseEmpty: Boolean,
    val isPaymentMethodEmpty: Boolean,
    val emailAddress: String?,
    val isEmailAddressVerified: Boolean,
    val phoneNumber: String?,
    val isPhoneNumberVerified: Boolean,
    val shouldSetPassword: Boolean,
    /** The signed-in customer belongs to a corporate account */
    val hasCorporateAccount: Boolean,
)
