/*
 * Handles password edits by storing the new text in the view model, then recomputing strength and
 * the requirement checks from that same text.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.runtime.State

internal class UpdatePasswordAction(
    private val viewModel: SetPasswordRegistrationViewModel,
    private val passwordState: State<String>
) : (String) -> Unit {

    override fun invoke(passwordValue: String) {
        viewModel.updatePassword(passwordValue)
        // Both checks take the incoming text directly rather than the stored value.
        viewModel.calculateStrength(passwordValue)
        viewModel.passwordRequirementCheck(passwordValue)
    }
}
