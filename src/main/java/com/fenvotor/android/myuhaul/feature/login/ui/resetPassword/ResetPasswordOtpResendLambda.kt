/*
 * Asks the view model to send a fresh verification code each time it is invoked.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

internal class ResetPasswordOtpResendLambda(private val viewModel: ResetPasswordOtpViewModel) :
    (Int) -> Unit {
    override fun invoke(offset: Int) {
        viewModel.resendCode()
    }
}
