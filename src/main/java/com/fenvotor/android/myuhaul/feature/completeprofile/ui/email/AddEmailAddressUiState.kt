/*
 * Holds the typed email address and, on each read, derives whether the error message is suppressed
 * and whether sending is allowed.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email

import com.fenvotor.android.myuhaul.core.utils.Validation

data class AddEmailAddressUiState(
    val emailAddress:String = ""
){
    val shouldShowErrorValidationMessage: Boolean
        get() = emailAddress.isEmpty() || Validation.isEmailValid(emailAddress)

    val isSendOtpButtonEnable: Boolean
        get() = Validation.isEmailValid(emailAddress)
}
