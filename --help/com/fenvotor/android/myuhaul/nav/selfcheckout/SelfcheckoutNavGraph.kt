package com.fenvotor.android.myuhaul.nav.selfcheckout

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.LocationRequestScreenDestination
import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.SelectLocationScreenDestination
import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.SelfCheckoutScreenDestination
import com.fenvotor.android.myuhaul.nav.selfcheckout.destinations.SelfcheckoutTypedDestination

object SelfcheckoutNavGraph : NavGraphSpec {
    override val route = "selfcheckout"

    /**
     * The graph opens on the location selection screen, not the permission request screen.
     */
    override val startRoute: Route = SelectLocationScreenDestination 
    
    /**
     * Routes become map keys. With associateBy, a duplicate route keeps only the last destination,
     * so each route must be unique. A destination left out of this list is absent from
     * destinationsByRoute.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<SelfcheckoutTypedDestination<*>>(
            LocationRequestScreenDestination, 
        SelectLocationScreenDestination,
        SelfCheckoutScreenDestination,
    ).associateBy { it.route }
}
