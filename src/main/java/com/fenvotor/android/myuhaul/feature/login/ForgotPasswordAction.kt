/*
 * Calls forgotPassword on the view model, ignoring the integer index it receives.
 */
package com.fenvotor.android.myuhaul.feature.login

internal class ForgotPasswordAction(
    private val loginViewModel: LoginViewModel
) : (Int) -> Unit {
    override fun invoke(index: Int) = loginViewModel.forgotPassword()
}
