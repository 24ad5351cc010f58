/*
 * Defines the argument-free destination for the location finder main screen, reachable by route or
 * by deep link. Its content builds the dependency container and passes two required dependencies
 * to LocationFinderMainScreen.
 */
package com.fenvotor.android.myuhaul.nav.location.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.location.ui.layout.LocationFinderMainScreen

object LocationFinderMainScreenDestination : LocationDirectionDestination {

    /**
     * Returns the object itself, since without arguments the destination is already a complete
     * Direction to navigate to.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String = "location_finder_main_screen"

    override val route: String = baseRoute

    /**
     * A getter, so a new list is built on each read.
     */
    override val deepLinks: List<NavDeepLink>
        get() = listOf(
            navDeepLink {
                uriPattern = "exampleapp://app.example/compose/location_finder"
            }
        )

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // Each require() picks a dependency by the type its parameter expects and fails if none
        // was provided.
        LocationFinderMainScreen(dependencyContainer.require(), dependencyContainer.require())
    }
}
