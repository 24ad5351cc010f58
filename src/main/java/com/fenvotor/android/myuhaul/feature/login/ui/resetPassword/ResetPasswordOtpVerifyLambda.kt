/*
 * Hides the soft keyboard when a controller is available, then asks the view model to verify the
 * entered code.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class ResetPasswordOtpVerifyLambda(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: ResetPasswordOtpViewModel
) :
    () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        viewModel.verifyCode()
    }
}
