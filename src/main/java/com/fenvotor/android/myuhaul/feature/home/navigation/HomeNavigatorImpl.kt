/*
 * Routes each HomeNavigator call either to an internal navigator built on the host's
 * NavHostController or to the external navigator. Class delegation to externalNavigator covers any
 * HomeExternalNavigator member not overridden here; the explicit overrides fix, call by call,
 * which side handles it. The internal navigator is created once with this class and receives a
 * callback for native features that forwards them to externalNavigator only when it is a
 * RootNavigator. Changing a route's side means changing the override that forwards it, not the
 * delegation clause.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.navigation.RootNavigator
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart

/**
 * Implementation of [HomeNavigator] that supports navigation outside the HomeNavHost and delegates
 * to [HomeInternalNavigatorImpl] for navigation to destinations defined within the HomeNavHost
 *
 * @param navController The NavHostController passed to [HomeInternalNavigatorImpl]
 * @param externalNavigator Navigator for destinations outside the HomeNavHost
 */
class HomeNavigatorImpl(
    private val navController: NavHostController,
    private val externalNavigator: HomeExternalNavigator,
) : HomeNavigator,
    HomeExternalNavigator by externalNavigator {

    /**
     * The safe cast makes the callback a no-op when externalNavigator is not a RootNavigator, so
     * native features then go nowhere.
     */
    private val internalNavigator = HomeInternalNavigatorImpl(navController) { feature ->
        // Native features resolve as the root navigator maps them (the host's external navigator is the root one).
        (externalNavigator as? RootNavigator)?.onNavToUhiFeature(feature)
    }

    /**
     * Capsule, home, location, moving and reservation routes all stay inside this host's graph.
     */
    override fun onNavToCapsuleRoute(route: HomeRoutes.CapsuleRoutes) {
        internalNavigator.onNavToCapsuleRoute(route)
    }

    override fun onNavToHomeRoute(route: HomeRoutes) {
        internalNavigator.onNavToHomeRoute(route)
    }

    /**
     * Unlike onNavToLocationRoute, a single entity location is handled outside the host.
     */
    override fun onNavToSingleEntityLocation(entity: String) {
        externalNavigator.onNavToSingleEntityLocation(entity)
    }

    override fun onNavToLocationRoute(route: HomeRoutes.LocationRoutes) {
        internalNavigator.onNavToLocationRoute(route)
    }

    override fun onNavToMainDashboard() {
        internalNavigator.onNavToMainDashboard()
    }

    override fun onNavToMovingRoute(route: HomeRoutes.MovingRoutes) {
        internalNavigator.onNavToMovingRoute(route)
    }

    /**
     * Deep links, web flows and URL actions leave the host through the external navigator.
     */
    override fun onNavigateToDeepLink(url: String) {
        externalNavigator.onNavigateToDeepLink(url)
    }

    override fun onNavToSelfCheckoutFromWeb() {
        externalNavigator.onNavToSelfCheckoutFromWeb()
    }

    override fun onNavToSmartLabelFromWeb() {
        externalNavigator.onNavToSmartLabelFromWeb()
    }

    override fun onNavToReservationRoute(route: HomeRoutes.ReservationRoutes) {
        internalNavigator.onNavToReservationRoute(route)
    }

    override fun onNavToTripPlanner() {
        externalNavigator.onNavToTripPlanner()
    }

    override fun onNavigateToUrl(url: Action.Url) {
        externalNavigator.onNavigateToUrl(url)
    }

    override fun onNavToWebFlow(config: HybridWebFlowStart) {
        externalNavigator.onNavToWebFlow(config)
    }

    override fun onNavigateToWebFlow(url: Action.Url, flowId: String) {
        externalNavigator.onNavigateToWebFlow(url, flowId)
    }

    override fun onNavigateToAddVehicle() {
        externalNavigator.onNavigateToAddVehicle()
    }

    /**
     * Native features go through the internal navigator, which hands them to the root navigator's
     * feature map; the other Action-based calls (onNavigateToUrl, onNavigateToWebFlow) leave directly.
     */
    override fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature) {
        internalNavigator.onNavigateToNativeFeature(nativeFeature)
    }

    override fun onNavigateToRequestPropane(entityCode: UhiEntityCode) {
        // Propane requests are handled by the internal navigator, while onNavToEntity, which also
        // takes an entity code, goes outside.
        internalNavigator.onNavigateToRequestPropane(entityCode)
    }

    override fun onNavigateToTruckSales() {
        externalNavigator.onNavigateToTruckSales()
    }

    /**
     * Up goes to the internal navigator, the only holder of navController here.
     */
    override fun onNavigateUp() {
        internalNavigator.onNavigateUp()
    }

    override fun onNavToCompleteProfile() {
        internalNavigator.onNavToCompleteProfile()
    }

    /**
     * A new web modal opens outside the host, whereas onNavToInTabUrl below keeps the page inside
     * it.
     */
    override fun onNavToNewWebModal(url: String, title: String) {
        externalNavigator.onNavToNewWebModal(url, title)
    }

    override fun onNavToInTabUrl(url: String, title: String?) {
        internalNavigator.onNavToInTabUrl(url, title)
    }

    /**
     * Both onNavToOrders overloads go outside the host; the second passes the redesign choice and
     * order URL through unchanged.
     */
    override fun onNavToOrders() {
        externalNavigator.onNavToOrders()
    }

    override fun onNavToOrders(showOrderRedesign: Boolean, orderUrl: String){
        externalNavigator.onNavToOrders(showOrderRedesign, orderUrl)
    }

    /**
     * Profile, rental, self checkout, services, support and vehicle stay inside the host.
     */
    override fun onNavToProfile() {
        internalNavigator.onNavToProfile()
    }

    override fun onOpenLoginModalAtProfile(userName: String) {
        externalNavigator.onOpenLoginModalAtProfile(userName)
    }

    override fun onNavToRental() {
        internalNavigator.onNavToRental()
    }

    override fun onNavToSelfCheckout(title: String, address: String, entity: String) {
        internalNavigator.onNavToSelfCheckout(title, address, entity)
    }

    override fun onNavToServices() {
        internalNavigator.onNavToServices()
    }

    override fun onNavToSupport() {
        internalNavigator.onNavToSupport()
    }

    override fun onNavToVehicle() {
        internalNavigator.onNavToVehicle()
    }

    /**
     * Roadside assistance and entity pages are reached outside the host.
     */
    override fun onNavToRoadsideAssistance() {
        externalNavigator.onNavToRoadsideAssistance()
    }

    override fun onNavToEntity(entityCode: String) {
        externalNavigator.onNavToEntity(entityCode)
    }

    override fun onNavToSearch() {
        internalNavigator.onNavToSearch()
    }

    override fun onNavToUBoxTerms() {
        internalNavigator.onNavToUBoxTerms()
    }

    /**
     * Login entry points, whether from web or home, are all handled outside the host.
     */
    override fun onOpenLoginAtWeb() {
        externalNavigator.onOpenLoginAtWeb()
    }

    override fun onOpenLoginModalAtHome() {
        externalNavigator.onOpenLoginModalAtHome()
    }

    /**
     * Inbox and cart stay inside the host.
     */
    override fun onNavToInbox() {
        internalNavigator.onNavToInbox()
    }

    override fun onNavToCart() {
        internalNavigator.onNavToCart()
    }
}
