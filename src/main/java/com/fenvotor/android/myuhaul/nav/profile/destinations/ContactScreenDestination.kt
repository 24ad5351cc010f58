/*
 * Registers the contact screen as a profile navigation destination with a fixed route and no
 * arguments. When it is shown, Content builds the dependency container, takes the
 * FenvotorNavigator from it and passes that, with the destinations navigator, to ContactScreen.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.contact.ContactScreen

object ContactScreenDestination : ProfileDirectionDestination {

    // The screen takes no arguments, so the destination is its own direction.
    operator fun invoke(): Direction = this

    override val baseRoute = "contact_screen"

    /**
     * The route has no placeholders, so it is just baseRoute.
     */
    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        val container = buildDependencies()
        val navigator = destinationsNavigator
        val fenvotorNavigator: FenvotorNavigator = container.require()
        ContactScreen(navigator, fenvotorNavigator)
    }
}
