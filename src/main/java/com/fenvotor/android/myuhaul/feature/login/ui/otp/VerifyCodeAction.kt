/*
 * Submits the entered verification code for checking, hiding the keyboard first if a controller
 * exists.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController

class VerifyCodeAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val otpViewModel: OtpAfterLoginViewModel,
    private val verificationCode: State<String>
) : () -> Unit {

    override fun invoke() {
        keyboardController?.hide()
        // The State is read when the action runs, so the latest entered code is sent.
        otpViewModel.verifyCode(verificationCode.value)
    }
}
