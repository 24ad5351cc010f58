/*
 * Binds the name-entry step to the fixed route "add_name_and_last_name_screen". It renders
 * AddNameAndLastNameScreen with one required dependency and the navigator.
 */
package com.fenvotor.android.myuhaul.nav.login.destinations

import androidx.compose.runtime.Composable
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.fenvotor.android.myuhaul.feature.login.ui.addName.AddNameAndLastNameScreen

object AddNameAndLastNameScreenDestination : LoginDirectionDestination {

    override val baseRoute: String = "add_name_and_last_name_screen"

    override val route: String = baseRoute

    @Composable
    override fun DestinationScope<Unit>.Content() {
        AddNameAndLastNameScreen(
            buildDependencies().require(),
            destinationsNavigator
        )
    }

    /**
     * Calling the object yields itself as the Direction to navigate to, since there are no
     * arguments to fill in.
     */
    operator fun invoke(): Direction = this
}
