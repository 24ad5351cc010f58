/*
 * Translates home-screen navigation requests into NavController calls on typed HomeRoutes
 * destinations inside this host. Each navigate call sets launchSingleTop, so a repeated request
 * does not stack a second copy of a destination that is already on top. Native features are the
 * only case handed to the injected onNavToUhiFeature callback instead of the NavController. No
 * state is held beyond the two constructor values, so methods can be called in any order.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import com.cyvalia.network.model.UhiEntityCode
import androidx.navigation.NavController

/**
 * [onNavToUhiFeature] resolves a native feature (the root navigator's feature map), since most
 * features open outside this host.
 */
class HomeInternalNavigatorImpl(
    private val navController: NavController,
    private val onNavToUhiFeature: (UhiFeature) -> Unit,
) : HomeInternalNavigator {

    override fun onNavigateUp() {
        navController.safeNavigateUp()
    }

    /**
     * Only the entity's displayCode goes into the route, not the UhiEntityCode object itself.
     */
    override fun onNavigateToRequestPropane(entityCode: UhiEntityCode) {
        navController.navigate(HomeRoutes.LocationRoutes.RequestPropane(entityCode.displayCode)) { launchSingleTop = true }
    }

    override fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature) {
        onNavToUhiFeature(nativeFeature.uhiFeature)
    }

    override fun onNavToCart() {
        navController.navigate(HomeRoutes.Cart) { launchSingleTop = true }
    }

    override fun onNavToProfile() {
        navController.navigate(HomeRoutes.Profile()) { launchSingleTop = true }
    }

    override fun onNavToVehicle() {
        // Reuses the Profile destination but passes ProfileRoutes.Vehicles to it, where
        // onNavToProfile passes nothing.
        navController.navigate(HomeRoutes.Profile(ProfileRoutes.Vehicles)) { launchSingleTop = true }
    }

    override fun onNavToSearch() {
        navController.navigate(HomeRoutes.Search) { launchSingleTop = true }
    }

    override fun onNavToInbox() {
        navController.navigate(HomeRoutes.Inbox) { launchSingleTop = true }
    }

    override fun onNavToInTabUrl(url: String, title: String?) {
        navController.navigate(HomeRoutes.InTabUrl(url, title)) { launchSingleTop = true }
    }

    override fun onNavToUBoxTerms() {
        navController.navigate(HomeRoutes.UBoxTermsInterstitial) { launchSingleTop = true }
    }

    /**
     * These overloads navigate to whatever route the caller supplies, and the parameter type
     * limits which route group each one accepts.
     */
    override fun onNavToHomeRoute(route: HomeRoutes) {
        navController.navigate(route) { launchSingleTop = true }
    }

    override fun onNavToMovingRoute(route: HomeRoutes.MovingRoutes) {
        navController.navigate(route) { launchSingleTop = true }
    }

    override fun onNavToMainDashboard() {
        navController.navigate(HomeRoutes.Main) {
            launchSingleTop = true
            // popUpTo without inclusive removes every entry above Main but keeps Main, so together
            // with launchSingleTop the existing dashboard is shown again rather than a new copy.
            popUpTo(HomeRoutes.Main)
        }
    }

    override fun onNavToCompleteProfile() {
        // These are fixed positional values, so check the CompleteProfile parameter order before
        // changing any of them.
        navController.navigate(
            HomeRoutes.CompleteProfile(false, true, true, null, false, null, false, false),
        ) { launchSingleTop = true }
    }

    override fun onNavToRental() {
        navController.navigate(HomeRoutes.RentalAndServices()) { launchSingleTop = true }
    }

    override fun onNavToReservationRoute(route: HomeRoutes.ReservationRoutes) {
        navController.navigate(route) { launchSingleTop = true }
    }

    override fun onNavToLocationRoute(route: HomeRoutes.LocationRoutes) {
        navController.navigate(route) { launchSingleTop = true }
    }

    override fun onNavToCapsuleRoute(route: HomeRoutes.CapsuleRoutes) {
        navController.navigate(route) { launchSingleTop = true }
    }

    /**
     * The arguments are reordered here: entity goes first into SelfCheckout, then title and
     * address.
     */
    override fun onNavToSelfCheckout(title: String, address: String, entity: String) {
        navController.navigate(
            HomeRoutes.SelfCheckout(entity, title, address),
        ) { launchSingleTop = true }
    }

    override fun onNavToServices() {
        // This is the same destination as onNavToRental, but it passes true where onNavToRental
        // relies on the route's default.
        navController.navigate(HomeRoutes.RentalAndServices(true)) { launchSingleTop = true }
    }

    override fun onNavToSupport() {
        navController.navigate(HomeRoutes.Support()) { launchSingleTop = true }
    }
}
