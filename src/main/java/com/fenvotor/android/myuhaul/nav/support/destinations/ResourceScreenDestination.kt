/*
 * Declares the resource screen as a destination with no arguments. Its content passes the scope's
 * navigator, plus a navigator resolved from the dependency container, to the screen.
 */
package com.fenvotor.android.myuhaul.nav.support.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.fenvotor.android.myuhaul.feature.support.presentation.resource.ResourceScreen

object ResourceScreenDestination : SupportDirectionDestination {

    /**
     * Returns the same object, so the destination can be used directly as a navigation direction.
     */
    operator fun invoke() = this

    override val baseRoute = "resource_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()
        ResourceScreen(
            destinationsNavigator = destinationsNavigator,
            navigator = dependenciesContainer.require()
        )
    }
}
