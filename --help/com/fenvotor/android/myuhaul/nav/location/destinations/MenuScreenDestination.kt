package com.fenvotor.android.myuhaul.nav.location.destinations

import androidx.compose.runtime.Composable
import com.google.maps.android.compose.CameraPositionState
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.component.SelectionState
import com.fenvotor.android.myuhaul.feature.location.data.AvailableServicesEnum
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.MenuScreen
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.MenuTransitions

object MenuScreenDestination : LocationDirectionDestination {

    /**
     * Lets callers write MenuScreenDestination() to navigate; with no route arguments the object
     * itself serves as the Direction.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String = "menu_screen"

    /**
     * No arguments are appended, so the route equals the base route.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = MenuTransitions

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Each require below looks its dependency up by type and fails if the container holds
        // none.
        val dependencyContainer = buildDependencies()
        MenuScreen(
            destinationsNavigator,
            dependencyContainer.require<LocationFinderViewModel>(),
            dependencyContainer.require<SelectionState<AvailableServicesEnum>>(),
            dependencyContainer.require<CameraPositionState>(),
        )
    }
}
