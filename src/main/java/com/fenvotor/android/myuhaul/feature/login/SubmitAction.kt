/*
 * Hides the software keyboard and then asks the view model to submit the login data with the
 * context.
 */
package com.fenvotor.android.myuhaul.feature.login

import android.content.Context
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SubmitAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val loginViewModel: LoginViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A null controller is skipped; submission still runs.
        keyboardController?.hide()
        loginViewModel.submitData(context)
    }
}
