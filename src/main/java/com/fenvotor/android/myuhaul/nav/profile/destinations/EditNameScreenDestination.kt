/*
 * Declares the argument-free edit-name route and renders EditNameScreen when that route is shown,
 * handing it the destination's navigator and a FenvotorNavigator taken from the nav host
 * dependencies.
 */
package com.fenvotor.android.myuhaul.nav.profile.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.profile.screen.contact.EditNameScreen

object EditNameScreenDestination : ProfileDirectionDestination {

    /**
     * Returns the object itself, since a route without arguments is already a complete Direction.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "edit_name_screen"

    override val route = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // FenvotorNavigator is supplied through the nav host dependencies
        val dependencyContainer = buildDependencies()
        EditNameScreen(
            navigator = destinationsNavigator,
            fenvotorNavigator = dependencyContainer.require<FenvotorNavigator>(),
        )
    }
}
