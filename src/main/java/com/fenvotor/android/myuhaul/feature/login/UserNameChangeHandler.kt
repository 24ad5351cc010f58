/*
 * Forwards each user name string it receives unchanged to updateUserName on the view model.
 */
package com.fenvotor.android.myuhaul.feature.login

internal class UserNameChangeHandler(
    private val loginViewModel: LoginViewModel
) : (String) -> Unit {
    override fun invoke(userNameValue: String) =
        loginViewModel.updateUserName(userNameValue)
}
