/*
 * Home-specific calls use different back-stack handling. The truck-sales redirect clears the stack
 * including Root. Jumps into Orders, Support and Location pop to Root with saveState but never set
 * restoreState, so the target tab opens on the route passed here rather than on a saved stack. The
 * web, web-flow and deep-link modals push onto the current stack with no options, and the login
 * modal is only guarded by launchSingleTop.
 */
package com.fenvotor.android.myuhaul.navigation.navigator

import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeExternalNavigator
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationRoutes
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import com.fenvotor.android.myuhaul.profile.navigation.ProfileExternalNavigator
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart
import androidx.navigation.NavController

/**
 * Navigator implementation for navigation initiated from the Home feature.
 *
 * Navigation required by [ProfileExternalNavigator] is delegated to
 * [ProfileExternalNavigatorImpl].
 *
 * All navigation here happens at the root NavHost level.
 */
class HomeExternalNavigatorImpl(
    private val rootNavController: NavController,
) : HomeExternalNavigator,ProfileExternalNavigator{


    /**
     * The delegate shares rootNavController, so the calls forwarded to it and the direct calls act
     * on one back stack.
     */
    private val delegate = ProfileExternalNavigatorImpl(rootNavController)

    /**
     * Navigates to the truck-for-sale redirect route.
     */
    override fun onNavigateToTruckSales() {
        rootNavController.navigate(RootRoutes.DeeplinkRoutes.TruckForSaleRedirect) {
            popUpTo(RootRoutes.Root) {
                // With inclusive set and no saveState, Root and everything above it are dropped
                // and nothing is kept for later restoration, so the redirect starts from an empty
                // stack.
                inclusive = true
            }
            launchSingleTop = true
        }
    }

    /**
     * Navigates to the Orders tab.
     */
    override fun onNavToOrders() {
        // This no-argument overload serves the Home contract. The two-argument overload below
        // belongs to the profile contract and is forwarded instead.
        rootNavController.navigate(RootRoutes.Orders()) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
        }
    }

    /**
     * Navigates to Roadside Assistance within the Support tab.
     */
    override fun onNavToRoadsideAssistance() {
        // This targets the nested SupportRoutes.RoadsideAssistance inside the Support tab, not the
        // top-level RootRoutes.RoadsideAssistance that the bottom bar uses.
        rootNavController.navigate(RootRoutes.Support(SupportRoutes.RoadsideAssistance)) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
        }
    }

    /**
     * Routes the user to the Location tab
     * and opens the specified entity.
     */
    override fun onNavToEntity(entityCode: String) {
        // The entity code is carried inside the Location route, so the tab opens directly on that
        // entity's screen.
        rootNavController.navigate(RootRoutes.Location(LocationRoutes.SingleEntityScreen(entityCode))) {
            popUpTo(RootRoutes.Root) {
                saveState = true
            }
            launchSingleTop = true
        }
    }

    /**
     * Displays the login modal.
     */
    override fun onOpenLoginModalAtHome() {
        rootNavController.navigate(RootRoutes.LoginModal()) {
            launchSingleTop = true
        }
    }

    override fun onNavToNewWebModal(url: String, title: String) {
        delegate.onNavToNewWebModal(url, title)
    }

    override fun onNavigateToAddVehicle() {
        delegate.onNavigateToAddVehicle()
    }

    override fun onNavToTripPlanner() {
        delegate.onNavToTripPlanner()
    }

    override fun onNavToOrders(
        showOrderRedesign: Boolean,
        orderUrl: String,
    ) {
        delegate.onNavToOrders(showOrderRedesign, orderUrl)
    }

    override fun onNavToWebFlow(config: HybridWebFlowStart) {
        delegate.onNavToWebFlow(config)
    }

    /**
     * Opens a URL in an embedded WebView modal.
     */
    override fun onNavigateToUrl(url: Action.Url) {
        // No NavOptions are given, so repeated calls can stack several WebView modals. A null
        // title is passed on as an empty string.
        rootNavController.navigate(
            RootRoutes.WebViewModal(
                url.urlToLoad,
                false,
                url.title ?: "",
            )
        )
    }

    /**
     * Opens a web flow modal
     * using the WebFlowModal route.
     */
    override fun onNavigateToWebFlow(
        url: Action.Url,
        flowId: String,
    ) {
        // flowId is forwarded unchanged, and the third argument is always empty from this entry
        // point.
        rootNavController.navigate(
            RootRoutes.WebFlowModal(
                url.urlToLoad,
                flowId,
                "",
            )
        )
    }

    override fun onNavigateToDeepLink(url: String) {
        // The raw URL is wrapped in a redirect route and pushed on the current stack. The routing
        // decision is left to that route's destination.
        rootNavController.navigate(RootRoutes.DeeplinkRoutes.NativeRedirectUrl(url))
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

    override fun onOpenLoginModalAtProfile(userName: String) {
        delegate.onOpenLoginModalAtProfile(userName)
    }

    override fun onOpenLoginAtWeb() {
        delegate.onOpenLoginAtWeb()
    }
}
