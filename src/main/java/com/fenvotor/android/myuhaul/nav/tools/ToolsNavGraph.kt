/*
 * Declares the "tools" navigation graph, whose start and only destination is
 * ToolsScreenDestination.
 */
package com.fenvotor.android.myuhaul.nav.tools

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.tools.destinations.ToolsScreenDestination

object ToolsNavGraph : NavGraphSpec {
    override val route = "tools"
    override val startRoute: Route = ToolsScreenDestination
    /**
     * Keys each destination by its route; associateBy keeps only the last spec for a repeated
     * route.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        listOf(ToolsScreenDestination).associateBy { it.route }
}
