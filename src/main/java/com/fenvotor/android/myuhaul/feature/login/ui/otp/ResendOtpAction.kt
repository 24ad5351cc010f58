/*
 * Handles a resend request by hiding the software keyboard, if there is one, and then asking the
 * view model to resend the code.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp

import androidx.compose.ui.platform.SoftwareKeyboardController

class ResendOtpAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val otpViewModel: OtpAfterLoginViewModel
) : (Int) -> Unit {

    override fun invoke(index: Int) {
        keyboardController?.hide()
        otpViewModel.resendOtp()
    }
}
