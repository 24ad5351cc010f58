package com.fenvotor.android.myuhaul.nav.selfcheckout.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.navDeepLink

import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelectLocationScreen

object SelectLocationScreenDestination : SelfcheckoutDirectionDestination {
    override val baseRoute = "select_location_screen"
    override val route = baseRoute
    /**
     * This getter builds a new list on each access. Links matching this pattern open this screen.
     */
    override val deepLinks get() = listOf(
        navDeepLink {
            uriPattern = "app://host.example/compose/self_checkout"
        }
    )

    /**
     * Takes no arguments, so the object itself is the Direction.
     */
    operator fun invoke(): Direction = this

    @Composable
    override fun DestinationScope<Unit>.Content() {
        SelectLocationScreen(
            destinationsNavigator = destinationsNavigator,
        )
    }
    
}
