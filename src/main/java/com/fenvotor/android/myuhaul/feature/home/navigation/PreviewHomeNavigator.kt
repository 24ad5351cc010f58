/*
 * Supplies a navigator that implements both HomeNavigator and WebExternalNavigator but does
 * nothing for most calls. The only calls with any effect are the web-related ones: new web modal,
 * orders with a redesign flag, web flow, trip planner, smart label, single entity location, self
 * checkout from web and login at web. Each of these passes its arguments unchanged to one
 * PreviewWebExternalNavigatorImpl. The class holds no other state, so calls can come in any order.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.web.navigation.PreviewWebExternalNavigatorImpl
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.cyvalia.network.model.UhiEntityCode
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart

class PreviewHomeNavigator : HomeNavigator, WebExternalNavigator {

    /**
     * This is the only state, and every forwarding override calls into this same instance, so
     * whatever it does on those calls is all that happens here.
     */
    private val delegate = PreviewWebExternalNavigatorImpl()

    override fun onNavToHomeRoute(route: HomeRoutes) {}
    override fun onNavToEntity(entityCode: String) {}
    override fun onNavToInbox() {}
    override fun onNavToSelfCheckout(title: String, address: String, entity: String) {}
    override fun onNavToNewWebModal(url: String, title: String) {
        delegate.onNavToNewWebModal(url, title)
    }
    override fun onOpenLoginModalAtHome() {}
    override fun onOpenLoginModalAtProfile(userName: String) {}
    override fun onNavToRental() {}
    override fun onNavToServices() {}
    override fun onNavToProfile() {}
    override fun onNavToCapsuleRoute(route: HomeRoutes.CapsuleRoutes) {}
    override fun onNavToSearch() {}
    override fun onNavToCompleteProfile() {}
    override fun onNavToReservationRoute(route: HomeRoutes.ReservationRoutes) {}
    override fun onNavToMainDashboard() {}
    override fun onNavToVehicle() {}
    override fun onNavToSupport() {}
    override fun onNavToOrders() {}
    /**
     * The no-argument onNavToOrders above is a no-op, while this two-argument overload is
     * forwarded, so the result depends on which overload a caller picks.
     */
    override fun onNavToOrders(showOrderRedesign: Boolean, orderUrl: String) {
        delegate.onNavToOrders(showOrderRedesign, orderUrl)
    }
    override fun onNavToUBoxTerms() {}
    override fun onNavToRoadsideAssistance() {}
    override fun onNavToMovingRoute(route: HomeRoutes.MovingRoutes) {}
    override fun onNavToCart() {}
    override fun onNavigateUp() {}
    override fun onNavigateToAddVehicle() {}
    override fun onNavToLocationRoute(route: HomeRoutes.LocationRoutes) {}
    /**
     * The HybridWebFlowStart config is passed through untouched and is not checked here.
     */
    override fun onNavToWebFlow(config: HybridWebFlowStart) {
        delegate.onNavToWebFlow(config)
    }
    override fun onNavToTripPlanner() {
        delegate.onNavToTripPlanner()
    }
    override fun onNavToSmartLabelFromWeb() {
        delegate.onNavToSmartLabelFromWeb()
    }
    /**
     * Unlike onNavToNewWebModal, in-tab URL requests are not forwarded and are dropped, whether or
     * not title is null.
     */
    override fun onNavToInTabUrl(url: String, title: String?) {}
    override fun onNavToSingleEntityLocation(entity: String) {
        delegate.onNavToSingleEntityLocation(entity)
    }
    override fun onNavToSelfCheckoutFromWeb() {
        delegate.onNavToSelfCheckoutFromWeb()
    }
    override fun onOpenLoginAtWeb() {
        delegate.onOpenLoginAtWeb()
    }
    /**
     * All the Action-based callbacks from here to the end are no-ops, including
     * onNavigateToWebFlow, even though onNavToWebFlow above is forwarded.
     */
    override fun onNavigateToUrl(url: Action.Url) {}
    override fun onNavigateToWebFlow(url: Action.Url, flowId: String) {}
    override fun onNavigateToDeepLink(url: String) {}
    override fun onNavigateToRequestPropane(entityCode: UhiEntityCode) {}
    override fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature) {}
    override fun onNavigateToTruckSales() {}
}
