/*
 * Passes each confirm-password edit to the view model unchanged, and runs no strength or
 * requirement check for this field.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

internal class UpdateConfirmPasswordAction(
    private val viewModel: SetPasswordRegistrationViewModel
) : (String) -> Unit {

    override fun invoke(confirmPasswordValue: String) {
        viewModel.updateConfirmPassword(confirmPasswordValue)
    }
}
