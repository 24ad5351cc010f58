/*
 * Lists the destinations the home feature reaches inside its own graph, from tabs such as profile,
 * cart and search to typed HomeRoutes subroutes.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.cyvalia.network.model.UhiEntityCode

interface HomeInternalNavigator {

    fun onNavToProfile()

    fun onNavToCart()

    fun onNavToSearch()

    fun onNavToServices()

    fun onNavToRental()

    fun onNavToSupport()

    fun onNavToInbox()

    fun onNavigateToRequestPropane(entityCode: UhiEntityCode)

    fun onNavToVehicle()

    fun onNavToUBoxTerms()

    /**
     * The title is optional and defaults to null when omitted.
     */
    fun onNavToInTabUrl(url: String, title: String? = null)

    fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature)

    fun onNavigateUp()

    fun onNavToMainDashboard()

    fun onNavToHomeRoute(route: HomeRoutes)

    /**
     * These overloads accept only one nested route family each, while onNavToHomeRoute takes any
     * HomeRoutes.
     */
    fun onNavToCapsuleRoute(route: HomeRoutes.CapsuleRoutes)

    fun onNavToReservationRoute(route: HomeRoutes.ReservationRoutes)

    fun onNavToLocationRoute(route: HomeRoutes.LocationRoutes)

    fun onNavToMovingRoute(route: HomeRoutes.MovingRoutes)

    /**
     * All three arguments are strings, so the compiler cannot catch them being passed in the wrong
     * order.
     */
    fun onNavToSelfCheckout(title: String, address: String, entity: String)

    fun onNavToCompleteProfile()
}
