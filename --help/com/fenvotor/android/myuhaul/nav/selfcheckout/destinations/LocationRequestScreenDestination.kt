package com.fenvotor.android.myuhaul.nav.selfcheckout.destinations

import androidx.compose.runtime.Composable

import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.selfcheckout.permission.LocationRequestScreen

object LocationRequestScreenDestination : SelfcheckoutDirectionDestination {
    override val baseRoute = "location_request_screen"
    /**
     * The route has no argument placeholders, so it equals baseRoute.
     */
    override val route = baseRoute

    /**
     * With no arguments, the object itself serves as the Direction to navigate to.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val dependenciesContainer = buildDependencies()

        // Both callbacks are resolved by their parameter type, so the container must hold a value
        // of each type.
        LocationRequestScreen(
            checkLocationPermission = dependenciesContainer.require(),
            requestLocationPermission = dependenciesContainer.require(),
        )
    }
    
}
