/*
 * Registers the profile screen as a navigation destination with no arguments, a fixed route and
 * one deep link. When shown, it builds the dependency container, takes the FenvotorNavigator from
 * it and passes that, with the destinations navigator, to ProfileScreen.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.ProfileScreen

object ProfileScreenDestination : ProfileDirectionDestination {
    override val baseRoute = "profile_screen"
    /**
     * With no arguments, the full route needs no placeholders and equals the base route.
     */
    override val route = baseRoute
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                // Links that match this pattern open the screen directly.
                uriPattern = "appscheme://movingco.example/compose/profile"
            },
        )

    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val container = buildDependencies()
        ProfileScreen(
            destinationsNavigator = destinationsNavigator,
            navigator = container.require<FenvotorNavigator>(),
        )
    }

}
