package com.fenvotor.android.myuhaul.feature.home.navigation

import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import com.cyvalia.network.model.UhiEntityCode
import r3.D_2
import r3.v_2

class HomeInternalNavigatorImpl(private val navController: v_2) : HomeInternalNavigator {

    override fun onNavigateUp() {
        navController.safeNavigateUp()
    }

    override fun onNavigateToRequestPropane(entityCode: UhiEntityCode) {
        // Only the display code is put in the route, not the whole entity code.
        navController.d(HomeRoutes.LocationRoutes.RequestPropane(entityCode.displayCode)) { b = true }
    }

    override fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature) {
    }

    override fun onNavToCart() {
        navController.d(HomeRoutes.Cart) { b = true }
    }

    override fun onNavToProfile() {
        navController.d(HomeRoutes.Profile()) { b = true }
    }

    override fun onNavToVehicle() {
        // Vehicles is reached through the Profile route, nested inside it.
        navController.d(HomeRoutes.Profile(ProfileRoutes.Vehicles)) { b = true }
    }

    override fun onNavToSearch() {
        navController.d(HomeRoutes.Search) { b = true }
    }

    override fun onNavToInbox() {
        navController.d(HomeRoutes.Inbox) { b = true }
    }

    override fun onNavToInTabUrl(url: String, title: String?) {
        navController.d(HomeRoutes.InTabUrl(url, title)) { b = true }
    }

    override fun onNavToUBoxTerms() {
        navController.d(HomeRoutes.UBoxTermsInterstitial) { b = true }
    }

    override fun onNavToHomeRoute(route: HomeRoutes) {
        navController.d(route) { b = true }
    }

    override fun onNavToMovingRoute(route: HomeRoutes.MovingRoutes) {
        navController.d(route) { b = true }
    }

    override fun onNavToMainDashboard() {
        navController.d(HomeRoutes.Main) {
            b = true
            // Only this route adds a second call, naming HomeRoutes.Main both as the destination
            // and as the first argument here.
            b(HomeRoutes.Main, D_2(3))
        }
    }

    override fun onNavToCompleteProfile() {
        navController.d(
            HomeRoutes.CompleteProfile(false, true, true, null, false, null, false, false),
        ) { b = true }
    }

    override fun onNavToRental() {
        navController.d(HomeRoutes.RentalAndServices()) { b = true }
    }

    override fun onNavToReservationRoute(route: HomeRoutes.ReservationRoutes) {
        navController.d(route) { b = true }
    }

    override fun onNavToLocationRoute(route: HomeRoutes.LocationRoutes) {
        navController.d(route) { b = true }
    }

    override fun onNavToCapsuleRoute(route: HomeRoutes.CapsuleRoutes) {
        navController.d(route) { b = true }
    }

    /**
     * SelfCheckout takes entity first, then title and address, which is a different order from
     * this method's parameters. Keep the mapping by position when either signature changes.
     */
    override fun onNavToSelfCheckout(title: String, address: String, entity: String) {
        navController.d(
            HomeRoutes.SelfCheckout(entity, title, address),
        ) { b = true }
    }

    override fun onNavToServices() {
        // Services and Rental share the RentalAndServices route; passing true is the only
        // difference from onNavToRental.
        navController.d(HomeRoutes.RentalAndServices(true)) { b = true }
    }

    override fun onNavToSupport() {
        navController.d(HomeRoutes.Support()) { b = true }
    }
}
