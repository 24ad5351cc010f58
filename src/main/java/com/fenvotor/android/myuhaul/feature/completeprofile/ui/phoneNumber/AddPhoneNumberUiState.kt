/*
 * Holds the typed phone number. Both flags are recomputed through Validation on each read, and the
 * first is true when the number is empty or valid.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber

import com.fenvotor.android.myuhaul.core.utils.Validation

data class AddPhoneNumberUiState(val phoneNumber: String = "") {
    val shouldShowPhoneNumberValidationErrorMessage: Boolean
        get() = phoneNumber.isEmpty() || Validation.isPhoneNumberValid(phoneNumber)

    val isSendOtpButtonEnable: Boolean
        get() = Validation.isPhoneNumberValid(phoneNumber)
}
