/*
 * Supplies navigation options that clear the back stack down to and including the login screen, so
 * the login screen that opens is a fresh entry.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.navigation.NavOptionsBuilder

import com.fenvotor.android.myuhaul.nav.login.destinations.LoginScreenDestination

internal object ResetPasswordOtpNavigateLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(LoginScreenDestination.route, ResetPasswordOtpPopUpTo)
    }
}
