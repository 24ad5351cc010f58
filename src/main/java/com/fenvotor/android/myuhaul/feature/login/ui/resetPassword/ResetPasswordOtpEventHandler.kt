/*
 * Turns one-off UI events from the reset-password OTP screen into a snackbar or a navigation. The
 * home route goes through the app navigator, and the login route goes through the destinations
 * navigator.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import android.content.Context

import androidx.compose.material3.SnackbarHostState

import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.nav.login.destinations.LoginScreenDestination

internal class ResetPasswordOtpEventHandler(
    private val fenvotorNavigator: FenvotorNavigator,
    private val navigator: DestinationsNavigator,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context
) {
    /**
     * This suspends while a snackbar is shown, so the caller's event collection waits until the
     * snackbar is dismissed or times out.
     */
    suspend operator fun invoke(event: UiEvent) {
        when (event) {
            is UiEvent.ShowSnackBar -> {
                snackbarHostState.showSnackbar(event.message.asString(context))
            }

            is UiEvent.Navigate -> {
                // Any route other than these two does nothing, and so does any other event type.
                when (event.route) {
                    "uhi://fenvotor/compose/home_screen" -> fenvotorNavigator.navigateToHome()
                    LoginScreenDestination.route -> navigator.navigate(
                        route = LoginScreenDestination.route,
                        onlyIfResumed = false,
                        builder = ResetPasswordOtpNavigateLambda
                    )
                }
            }

            else -> Unit
        }
    }
}
