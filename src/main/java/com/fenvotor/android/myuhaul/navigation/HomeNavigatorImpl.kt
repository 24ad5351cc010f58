package com.fenvotor.android.myuhaul.navigation

import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.core.navigation.HomeNavigator
import com.fenvotor.android.myuhaul.nav.home.HomeNavGraph
import com.fenvotor.android.myuhaul.nav.location.LocationNavGraph
import com.fenvotor.android.myuhaul.nav.login.LoginNavGraph
import com.fenvotor.android.myuhaul.nav.profile.ProfileNavGraph
import com.fenvotor.android.myuhaul.nav.selfcheckout.SelfcheckoutNavGraph
import com.fenvotor.android.myuhaul.nav.support.SupportNavGraph
import com.fenvotor.android.myuhaul.nav.tools.ToolsNavGraph
import androidx.navigation.NavOptionsBuilder

/**
 * This class is responsible for navigating between bottom bar features in the application
 */
class HomeNavigatorImpl(private val navController: NavController) : HomeNavigator {
    /**
     * Each route used here must match a graph listed in AppNavGraph.nestedNavGraphs, or the
     * navigate call fails at runtime.
     */
    override fun navigateToHome() {
        navController.navigateToBottomBar(HomeNavGraph.route)
    }

    override fun navigateToLocation() {
        navController.navigateToBottomBar(LocationNavGraph.route)
    }

    override fun navigateToTools() {
        navController.navigateToBottomBar(ToolsNavGraph.route)
    }

    override fun navigateToSupport() {
        navController.navigateToBottomBar(SupportNavGraph.route)
    }

    override fun navigateToProfile() {
        navController.navigateToBottomBar(ProfileNavGraph.route)
    }

    /**
     * Self-checkout and login are not bottom bar tabs, so they are pushed directly.
     * launchSingleTop keeps a second copy from stacking when that graph is already on top.
     */
    override fun navigateToSelfCheckout() {
        navController.navigate(SelfcheckoutNavGraph.route) {
            launchSingleTop = true
        }
    }

    override fun navigateToLogin() {
        navController.navigate(LoginNavGraph.route) {
            launchSingleTop = true
        }
    }
}

/**
 * Extension function to safely navigate to top-level bottom bar destinations.
 * Pops up to the start destination of the Home graph to avoid stacking and re-creating screens,
 * and prevents launching the same destination twice (launchSingleTop = true).
 * Does nothing if the destination is already the current top-level route (prevents redundant navigation).
 *
 * @param route The target route string to navigate to.
 * @param builder Optional block to customize NavOptions.
 */
private fun NavController.navigateToBottomBar(
    route: String,
    builder: NavOptionsBuilder.() -> Unit = {}
) {
    // Prevent re-navigating to the same top-level destination if already there
    if (currentBackStackEntry?.destination?.route == route) return

    // Popping to the Home start route without inclusive keeps that start screen underneath, so
    // Back from any tab returns there. Together with the early return above, selecting the tab
    // already shown does nothing.
    navigate(route) {
        // Pop up to the start destination of the graph (prevents accumulation of stack)
        popUpTo(HomeNavGraph.startRoute.route)
        // Avoid multiple copies of the same destination when re-selecting the same item
        launchSingleTop = true
        // Apply any custom navigation options from the caller
        builder()
    }
}
