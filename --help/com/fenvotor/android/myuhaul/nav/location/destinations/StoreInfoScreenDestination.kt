package com.fenvotor.android.myuhaul.nav.location.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.DestinationStyle
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.StoreInfoScreen
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.StoreInfoTransitions

object StoreInfoScreenDestination : LocationDirectionDestination {

    /**
     * Invoking the object returns itself, so StoreInfoScreenDestination() works as an
     * argument-free Direction.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String = "store_info_screen"

    /**
     * Without route arguments, route and baseRoute stay identical.
     */
    override val route: String = baseRoute

    override val style: DestinationStyle = StoreInfoTransitions

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // Both required types must be in the container, or require fails while this content
        // composes.
        val dependencyContainer = buildDependencies()
        StoreInfoScreen(
            destinationsNavigator,
            dependencyContainer.require<LocationFinderViewModel>(),
            dependencyContainer.require<FenvotorNavigator>(),
        )
    }
}
