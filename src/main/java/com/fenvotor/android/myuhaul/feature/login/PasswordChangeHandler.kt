/*
 * Forwards each password string it receives unchanged to updatePassword on the view model.
 */
package com.fenvotor.android.myuhaul.feature.login

internal class PasswordChangeHandler(
    private val loginViewModel: LoginViewModel
) : (String) -> Unit {
    override fun invoke(passwordValue: String) =
        loginViewModel.updatePassword(passwordValue)
}
