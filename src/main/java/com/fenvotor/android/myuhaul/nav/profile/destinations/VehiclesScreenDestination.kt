/*
 * Routes the argument-free vehicles list screen, so the route is just the base name. Content
 * passes VehiclesScreen the library navigator and a FenvotorNavigator from the dependency
 * container.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehiclesScreen

object VehiclesScreenDestination : ProfileDirectionDestination {
    override val baseRoute = "vehicles_screen"
    override val route = baseRoute
    /**
     * With no arguments to encode, the object itself serves as the Direction.
     */
    operator fun invoke(): Direction = this
    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainerBuilder = buildDependencies()
        VehiclesScreen(
            navigator = destinationsNavigator,
            fenvotorNavigator = dependenciesContainerBuilder.require<FenvotorNavigator>(),
        )
    }
}
