/*
 * Navigation destination for the single address screen. It takes no arguments and renders
 * AddressScreen with the library's destinationsNavigator and the app's FenvotorNavigator.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.DestinationDependenciesContainerImpl
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.detail.AddressScreen

public object AddressScreenDestination : ProfileDirectionDestination {

    /**
     * AddressScreenDestination() returns the object itself as its Direction, because a route with
     * no arguments has nothing to fill in.
     */
    operator fun invoke(): Direction = this

    override val baseRoute: String = "address_screen"

    /**
     * With no arguments, the full route is the same string as baseRoute.
     */
    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // The cast is needed because require is called on DestinationDependenciesContainerImpl,
        // not on the container's declared type.
        val dependenciesContainer = buildDependencies()
        // The navigator is taken from the dependencies registered for this destination
        AddressScreen(
            destinationsNavigator,
            (dependenciesContainer as DestinationDependenciesContainerImpl<*>).require(FenvotorNavigator::class, false)
        )
    }
}
