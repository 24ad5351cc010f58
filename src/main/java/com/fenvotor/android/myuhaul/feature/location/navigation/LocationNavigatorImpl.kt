/*
 * Implements LocationNavigator by splitting the work in two. Through Kotlin class delegation,
 * in-graph navigation goes to a LocationInternalNavigatorImpl built once per instance around the
 * given nav controller. Each outward method passes its arguments unchanged to the supplied
 * external navigator.
 */
package com.fenvotor.android.myuhaul.feature.location.navigation

import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart

class LocationNavigatorImpl(
    private val locationNavController: NavHostController,
    private val locationExternalNavigator: LocationExternalNavigator,
) : LocationNavigator,
    LocationInternalNavigator by LocationInternalNavigatorImpl(
        locationNavController = locationNavController,
    ) {

    /**
     * Each override here only forwards to locationExternalNavigator and adds no logic. A new
     * member on LocationExternalNavigator that has no default body needs a matching forwarder
     * here.
     */
    override fun navigateBackDueToPermission() {
        locationExternalNavigator.navigateBackDueToPermission()
    }

    override fun navigateToSelfCheckout(title: String, address: String, entity: String) {
        locationExternalNavigator.navigateToSelfCheckout(title, address, entity)
    }

    override fun navigateToTripPlanner(tripPoint: TripPoint?) {
        locationExternalNavigator.navigateToTripPlanner(tripPoint)
    }

    override fun onNavToNewWebModal(url: String, title: String) {
        locationExternalNavigator.onNavToNewWebModal(url, title)
    }

    override fun onNavToOrders(showOrderRedesign: Boolean, orderUrl: String) {
        locationExternalNavigator.onNavToOrders(showOrderRedesign, orderUrl)
    }

    override fun onNavToSelfCheckoutFromWeb() {
        locationExternalNavigator.onNavToSelfCheckoutFromWeb()
    }

    /**
     * This single-entity request leaves through the external navigator rather than pushing
     * SingleEntityScreen on locationNavController.
     */
    override fun onNavToSingleEntityLocation(entity: String) {
        locationExternalNavigator.onNavToSingleEntityLocation(entity)
    }

    override fun onNavToSmartLabelFromWeb() {
        locationExternalNavigator.onNavToSmartLabelFromWeb()
    }

    override fun onNavToTripPlanner() {
        locationExternalNavigator.onNavToTripPlanner()
    }

    override fun onNavToWebFlow(config: HybridWebFlowStart) {
        locationExternalNavigator.onNavToWebFlow(config)
    }

    override fun onOpenLoginAtWeb() {
        locationExternalNavigator.onOpenLoginAtWeb()
    }
}
