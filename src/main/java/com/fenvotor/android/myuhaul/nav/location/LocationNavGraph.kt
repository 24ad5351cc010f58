/*
 * Declares the top-level location graph, whose only destination is the finder main screen. That
 * screen is both its start route and the single entry in its route map, so entering this graph
 * always lands on it.
 */
package com.fenvotor.android.myuhaul.nav.location

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.location.destinations.LocationFinderMainScreenDestination

object LocationNavGraph : NavGraphSpec {
    override val route: String = "location"
    override val startRoute: Route = LocationFinderMainScreenDestination
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(
        LocationFinderMainScreenDestination,
    ).associateBy { it.route }
}
