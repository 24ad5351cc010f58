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

/**
 * This class is responsible for navigating between bottom bar features in the application
 */
class HomeNavigatorImpl(private val navController: NavController) : HomeNavigator {
    /**
     * Each route used here must match a graph listed in AppNavGraph.nestedNavGraphs, or the
     * navigate call fails at runtime.
     */
    override fun navigateToHome() {
        navigateToBottomBar(navController, HomeNavGraph.route)
    }

    override fun navigateToLocation() {
        navigateToBottomBar(navController, LocationNavGraph.route)
    }

    override fun navigateToTools() {
        navigateToBottomBar(navController, ToolsNavGraph.route)
    }

    override fun navigateToSupport() {
        navigateToBottomBar(navController, SupportNavGraph.route)
    }

    override fun navigateToProfile() {
        navigateToBottomBar(navController, ProfileNavGraph.route)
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
