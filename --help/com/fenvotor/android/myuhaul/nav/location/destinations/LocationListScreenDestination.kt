package com.fenvotor.android.myuhaul.nav.location.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.LocationListScreen
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.LocationListTransitions

object LocationListScreenDestination : LocationDirectionDestination {

    /**
     * Returns itself, because no arguments are needed to build this Direction.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String = "location_list_screen"

    /**
     * No arguments, so the route is just the base route.
     */
    override val route: String = baseRoute

    /**
     * Uses LocationListTransitions as its enter and exit animations.
     */
    override val style: DestinationStyle = LocationListTransitions

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependencyContainer = buildDependencies()
        // destinationsNavigator comes from the destination scope, so the list navigates within the
        // host that shows it.
        LocationListScreen(
            navigator = destinationsNavigator,
            selectionState = dependencyContainer.require(),
            viewModel = dependencyContainer.require()
        )
    }
}
