/*
 * Defines the home screen destination, which takes no arguments. It has a route, a deep link URI
 * that opens it, and content that draws HomeScreen with navigators taken from the destination's
 * dependency container.
 */
package com.fenvotor.android.myuhaul.nav.home.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

object HomeScreenDestination : DirectionDestinationSpec {
    override val baseRoute = "home_screen"
    override val route = baseRoute

    /**
     * With no arguments, the destination itself serves as the Direction, so
     * HomeScreenDestination() navigates straight to "home_screen".
     */
    operator fun invoke(): Direction = this

    /**
     * The getter builds a new list on each access.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
              navDeepLink {
                uriPattern = "uhi://fenvotor/compose/home_screen"
              }
        )

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        // Inside this block, each require() call resolves its navigator from this container.
        with(dependenciesContainerBuilder) {
            com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreen(
              homeNavigator = require(),
              fenvotorNavigator = require()
            )
        }
    }
}
