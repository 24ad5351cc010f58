package com.fenvotor.android.myuhaul.navigation.navigator

import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationExternalNavigator
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsRoutes
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart
import androidx.navigation.NavController

/**
 * Navigator implementation for navigation initiated from the Location feature.
 *
 * Navigation required by [WebExternalNavigator] is delegated to
 * [WebExternalNavigatorImpl].
 *
 * All navigation here happens at the root NavHost level.
 */
class LocationExternalNavigatorImpl(
    private val rootNavController: NavController,
) : LocationExternalNavigator, WebExternalNavigator {

    /**
     * The delegate wraps the same rootNavController, so web-originated navigation from this
     * feature lands on the same root back stack.
     */
    private val delegate = WebExternalNavigatorImpl(rootNavController)

    /**
     * Navigates to the Trip Planner route
     * in the Tools tab.
     *
     * Passes the optional coordinates, title and address
     * of the given trip point.
     */
    override fun navigateToTripPlanner(tripPoint: TripPoint?) {
        // A null tripPoint yields a TripPlanner route with all four fields null. A non-null one
        // passes its latitude, longitude, title and address in that order.
        rootNavController.navigate(
            RootRoutes.Tools(
                ToolsRoutes.TripPlanner(
                    tripPoint?.latitude,
                    tripPoint?.longitude,
                    tripPoint?.title,
                    tripPoint?.address,
                )
            )
        ) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
        }
    }

    /**
     * Navigates directly to a Self Checkout screen
     * within the Home feature graph.
     *
     * This method only constructs navigation state and
     * performs no UI logic or data loading.
     */
    override fun navigateToSelfCheckout(
        title: String,
        address: String,
        entity: String,
    ) {
        // HomeRoutes.SelfCheckout takes entity first, then title and address, which differs from
        // this method's parameter order. Keep the mapping by name when editing.
        rootNavController.navigate(
            RootRoutes.Home(
                HomeRoutes.SelfCheckout(
                    entity,
                    title,
                    address
                )
            )
        ){
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
        }
    }

    /**
     * Navigates back due to permission.
     */
    override fun navigateBackDueToPermission() {
        // Goes back through safeNavigateUp instead of building a route, so no RootRoutes
        // destination is named here.
        rootNavController.safeNavigateUp()
    }

    override fun onNavToTripPlanner() {
        delegate.onNavToTripPlanner()
    }

    override fun onNavToNewWebModal(url: String, title: String) {
        delegate.onNavToNewWebModal(url, title)
    }

    override fun onNavToWebFlow(config: HybridWebFlowStart) {
        delegate.onNavToWebFlow(config)
    }

    /**
     * Only this two-argument overload exists here, so orders navigation from this feature always
     * goes through the delegate.
     */
    override fun onNavToOrders(
        showOrderRedesign: Boolean,
        orderUrl: String,
    ) {
        delegate.onNavToOrders(showOrderRedesign, orderUrl)
    }

    override fun onNavToSingleEntityLocation(entity: String) {
        delegate.onNavToSingleEntityLocation(entity)
    }

    override fun onNavToSmartLabelFromWeb() {
        delegate.onNavToSmartLabelFromWeb()
    }

    override fun onNavToSelfCheckoutFromWeb() {
        delegate.onNavToSelfCheckoutFromWeb()
    }

    override fun onOpenLoginAtWeb() {
        delegate.onOpenLoginAtWeb()
    }

}
