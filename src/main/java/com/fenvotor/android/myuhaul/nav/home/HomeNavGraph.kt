/*
 * Declares the "home" navigation graph. It holds only HomeScreenDestination and starts at it.
 */
package com.fenvotor.android.myuhaul.nav.home

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.home.destinations.HomeScreenDestination

object HomeNavGraph : NavGraphSpec  {
    override val route = "home"
    override val startRoute: Route = HomeScreenDestination
    /**
     * Keys each destination by its route, so this map has one entry, "home_screen".
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> =
        listOf<DestinationSpec<*>>(HomeScreenDestination).associateBy { it.route }
}
