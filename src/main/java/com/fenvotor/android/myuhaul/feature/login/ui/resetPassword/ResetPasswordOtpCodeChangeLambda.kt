/*
 * Passes each edited verification code to the view model after trimming whitespace from both ends.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

internal class ResetPasswordOtpCodeChangeLambda(private val viewModel: ResetPasswordOtpViewModel) :
    (String) -> Unit {
    override fun invoke(code: String) {
        viewModel.updateVerificationCode(code.trim())
    }
}
