package com.fenvotor.android.myuhaul.nav.location

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.location.destinations.LocationListScreenDestination
import com.fenvotor.android.myuhaul.nav.location.destinations.MenuScreenDestination
import com.fenvotor.android.myuhaul.nav.location.destinations.StoreInfoScreenDestination

/**
 * Nav Graph containing all the Destinations for the bottom sheet NavHost.
 */
object LocationBottomSheetNavGraph: NavGraphSpec {
    override val route: String = "location_bottom_sheet"
    /**
     * The sheet opens on the menu, which must also be listed in destinationsByRoute.
     */
    override val startRoute: Route = MenuScreenDestination
    /**
     * Keyed by route, and associateBy keeps only the last entry per key, so each destination needs
     * a unique route or one silently drops out.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf(
        LocationListScreenDestination,
        MenuScreenDestination,
        StoreInfoScreenDestination,
    ).associateBy { it.route }
}
