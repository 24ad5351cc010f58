/*
 * Receives the string key that BiometricHelper delivers and forwards it, with the stored context,
 * to the view model's biometric login.
 */
package com.fenvotor.android.myuhaul.feature.login

import android.content.Context

internal class BiometricLoginHandler(
    private val loginViewModel: LoginViewModel,
    private val context: Context
) : (String) -> Unit {
    override fun invoke(key: String) =
        loginViewModel.loginWithBiometric(context, key)
}
