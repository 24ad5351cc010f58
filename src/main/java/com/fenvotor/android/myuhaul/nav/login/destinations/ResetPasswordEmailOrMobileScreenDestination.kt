/*
 * Registers the reset-password screen, where the user enters an email or mobile number, as a
 * destination with a fixed argument-free route. It builds no dependency container and passes only
 * the destinationsNavigator to the screen.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.ResetPasswordEmailOrMobileScreen

object ResetPasswordEmailOrMobileScreenDestination :
    LoginDirectionDestination {

    operator fun invoke(): Direction = this

    override val baseRoute: String = "reset_password_email_or_mobile_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        ResetPasswordEmailOrMobileScreen(
            destinationsNavigator = destinationsNavigator
        )
    }
}
