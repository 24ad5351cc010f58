/*
 * Registers the sign-in info screen as a destination with no arguments and no deep links. Its
 * content passes the container's FenvotorNavigator to SignInInfoScreen.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.detail.SignInInfoScreen

object SignInInfoScreenDestination : ProfileDirectionDestination {
    override val baseRoute: String = "sign_in_info_screen"
    override val route = baseRoute

    /**
     * Having no arguments, the object is itself the Direction, so calling it returns this fixed
     * route.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val container = buildDependencies()
        SignInInfoScreen(
            destinationsNavigator = destinationsNavigator,
            navigator = container.require<FenvotorNavigator>(),
        )
    }
}
