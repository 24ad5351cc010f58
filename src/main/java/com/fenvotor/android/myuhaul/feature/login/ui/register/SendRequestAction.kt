/*
 * Submit handler that hides the soft keyboard first and then asks the view model to send the
 * request to the server.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.compose.ui.platform.SoftwareKeyboardController

internal class SendRequestAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val viewModel: SetPasswordRegistrationViewModel
) : () -> Unit {

    override fun invoke() {
        // The controller may be null, and then the keyboard step is skipped but the request is
        // still sent.
        keyboardController?.hide()
        viewModel.sendRequestToServer()
    }
}
