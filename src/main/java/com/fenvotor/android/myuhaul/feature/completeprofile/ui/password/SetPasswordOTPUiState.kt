/*
 * State for the OTP step of setting a password: the entered code, where it was sent, any
 * validation error and whether the step is done.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import com.fenvotor.android.myuhaul.core.utils.UiText

data class SetPasswordOTPUiState(
    val isLoading: Boolean = false,
    val otp: String = "",
    val account: String = "",
    val otpSendType: String = "phone",
    val otpValidationError: UiText? = null,
    val isCompleted: Boolean = false
) {
    /**
     * Needs a non-blank code and no error, so an otp of "  " gives false.
     */
    fun isButtonEnabled(): Boolean {
        return otp.isNotBlank() && otpValidationError == null
    }
}
