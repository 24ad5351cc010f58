/*
 * A no-argument callback that only calls createProfile on the view model.
 */
package com.fenvotor.android.myuhaul.feature.login

internal class CreateProfileAction(
    private val loginViewModel: LoginViewModel
) : () -> Unit {
    override fun invoke() = loginViewModel.createProfile()
}
