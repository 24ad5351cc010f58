/*
 * Maps requests coming from web screens onto root-level routes, all issued on the single
 * NavController given at construction. The order and profile navigators delegate to instances of
 * this class, so a change here alters their behaviour too. onNavToOrders is the only method that
 * chooses between two destinations.
 */
package com.fenvotor.android.myuhaul.navigation.navigator

import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationRoutes
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsRoutes
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import com.fenvotor.android.myuhaul.navigation.navigateToToolsDestination
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart

class WebExternalNavigatorImpl(private val rootNavController: NavController) : WebExternalNavigator  {

    override fun onNavToTripPlanner() {
        rootNavController.navigate(RootRoutes.Tools(ToolsRoutes.TripPlanner()))
    }

    override fun onNavToNewWebModal(url: String, title: String) {
        rootNavController.navigate(
            RootRoutes.WebViewModal(
                url = url,
                title = title
            )
        )
    }

    override fun onNavToOrders(
        showOrderRedesign: Boolean,
        orderUrl: String,
    ) {
        // If true, Orders(orderUrl) is pushed after popping up to and including Root. If false,
        // ActiveRentals(orderUrl) under Home is pushed after popping up to and including
        // Home(Main).
        if (showOrderRedesign) {
            rootNavController.navigate(RootRoutes.Orders(orderUrl)) {
                popUpTo(RootRoutes.Root) { inclusive = true }
                launchSingleTop = true
            }
        } else {
            rootNavController.navigate(RootRoutes.Home(HomeRoutes.CapsuleRoutes.ActiveRentals(orderUrl))) {
                popUpTo(RootRoutes.Home(HomeRoutes.Main)) { inclusive = true }
                launchSingleTop = true
            }
        }
    }

    override fun onOpenLoginAtWeb() {
        rootNavController.navigate(
            RootRoutes.LoginModal()
        ) {
            launchSingleTop = true
        }
    }


    override fun onNavToWebFlow(config: HybridWebFlowStart) {
        // The config values are passed by position, so their order must match the WebFlowModal
        // parameters.
        rootNavController.navigate(
            RootRoutes.WebFlowModal(
                config.url,
                config.webFlowID,
                config.webAppID
            )
        )
    }

    override fun onNavToSmartLabelFromWeb() {
        // Goes through the navigateToToolsDestination extension, so its navigation options come
        // from that helper.
        rootNavController.navigateToToolsDestination(ToolsRoutes.Organizer)
    }

    override fun onNavToSelfCheckoutFromWeb() {
        rootNavController.navigate(RootRoutes.Home(HomeRoutes.CapsuleRoutes.SelfCheckout)) {
            launchSingleTop = true
        }
    }

    override fun onNavToSingleEntityLocation(entity: String) {
        rootNavController.navigate(RootRoutes.Location(LocationRoutes.SingleEntityScreen(entity))) {
            // Entries popped above Root have their state saved so that a later navigation which
            // restores state can bring them back.
            popUpTo(RootRoutes.Root) { saveState = true }
            launchSingleTop = true
        }
    }
}
