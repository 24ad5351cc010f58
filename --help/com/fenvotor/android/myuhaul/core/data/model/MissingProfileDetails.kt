package com.fenvotor.android.myuhaul.core.data.model

data class MissingProfileDetails(
    val isNameEmpty: Boolean,
    val isDriverLicenseEmpty: Boolean,
    val isPaymentMethodEmpty: Boolean,
    val emailAddress: String? = null,
    val isEmailAddressVerified: Boolean = false,
    val phoneNumber: String? = null,
    val isPhoneNumberVerified: Boolean = false,
    val hasPassword: Boolean
){
    /**
     * Verification flags default to false, so leaving them out counts as incomplete even with
     * email or phone set.
     */
    fun isProfileIncomplete() = (isNameEmpty ||
        isDriverLicenseEmpty ||
        isPaymentMethodEmpty ||
        !isEmailAddressVerified ||
        !isPhoneNumberVerified ||
        !hasPassword)
}
