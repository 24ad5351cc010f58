/*
 * Passes each edited verification code to the view model with surrounding whitespace trimmed.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp

class VerificationCodeChanged(
    private val otpViewModel: OtpAfterLoginViewModel
) : (String) -> Unit {

    override fun invoke(code: String) {
        otpViewModel.updateVerificationCode(code.trim())
    }
}
