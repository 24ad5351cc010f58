/*
 * Defines the tools screen destination, reached by its fixed route or a deep link, which renders
 * ToolsScreen with the FenvotorNavigator taken from its dependencies.
 */
package com.fenvotor.android.myuhaul.nav.tools.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.ramcosta.composedestinations.navigation.require
import com.ramcosta.composedestinations.scope.DestinationScope
import com.ramcosta.composedestinations.spec.Direction
import com.ramcosta.composedestinations.spec.DirectionDestinationSpec
import com.fenvotor.android.myuhaul.core.navigation.FenvotorNavigator
import com.fenvotor.android.myuhaul.feature.tools.ToolsScreen

object ToolsScreenDestination : DirectionDestinationSpec {
    /**
     * Lets callers write ToolsScreenDestination() to get a Direction; the destination takes no
     * arguments, so the object itself serves as the direction.
     */
    operator fun invoke(): Direction = this

    override val baseRoute = "tools_screen"
    /**
     * The route equals the base route because no argument placeholders are appended.
     */
    override val route = baseRoute
    /**
     * Declared as a getter, so each read builds a new deep link list.
     */
    override val deepLinks: List<NavDeepLink> get() = listOf(
        navDeepLink {
            uriPattern = "uhi://fenvotor/compose/tools"
        }
    )

    @Composable
    override fun DestinationScope<Unit>.Content() {
        // require throws when no FenvotorNavigator was supplied in the destination's dependencies, so
        // every host must provide one.
        ToolsScreen(navigator = buildDependencies().require<FenvotorNavigator>())
    }
}
