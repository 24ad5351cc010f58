/*
 * Declares the profile navigation graph for the compose-destinations library: the graph's own
 * route, the screen it opens on, and a map from route string to each of its fifteen destinations.
 * Because it is a Kotlin object, the map is built once when the object initializes and is then
 * shared by every lookup. A profile screen only belongs to this graph if its destination is listed
 * in that map.
 */
package com.fenvotor.android.myuhaul.nav.profile

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddOrEditDriverLicenseScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddOrEditPaymentInfoScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddressEditScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddressScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddressesScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.ContactScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.DriversLicenseScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditEmailScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditNameScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.EditPhoneScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.PaymentScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.ProfileScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.ProfileTypedDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.SignInInfoScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.VehicleEditScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.VehiclesScreenDestination

public object ProfileNavGraph : NavGraphSpec {

    /**
     * This is the route of the whole graph, kept separate from the routes of the screens inside
     * it.
     */
    override val route: String = "profile"

    /**
     * The profile screen is shown first when the graph is entered, and it is also listed in
     * destinationsByRoute below.
     */
    override val startRoute: Route = ProfileScreenDestination

    /**
     * The map is built with associateBy on each destination's route. If two destinations shared a
     * route, the one later in the list would replace the earlier one without any error. Typing the
     * list as ProfileTypedDestination means only profile destinations compile here. A destination
     * that is left out is not found when this graph looks routes up.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<ProfileTypedDestination<*>>(
        ProfileScreenDestination,
        AddressEditScreenDestination,
        AddressesScreenDestination,
        ContactScreenDestination,
        EditEmailScreenDestination,
        EditNameScreenDestination,
        EditPhoneScreenDestination,
        AddressScreenDestination,
        SignInInfoScreenDestination,
        AddOrEditDriverLicenseScreenDestination,
        DriversLicenseScreenDestination,
        AddOrEditPaymentInfoScreenDestination,
        PaymentScreenDestination,
        VehicleEditScreenDestination,
        VehiclesScreenDestination
    ).associateBy { it.route }
}
