/*
 * Hosts the debug menu's screens in one Compose navigation graph. DebugMenuNavHost creates a
 * NavHost whose only top-level destination is a nested graph keyed by DebugMenuRoutes, which opens
 * on DebugMenuRoutes.DebugMenu, and hands the body of that graph to buildDebugMenuNavGraph.
 * Screens move through the shared DebugMenuNavigator, which by default wraps the same
 * navController and the external navigator, so back and up actions act on this host's back stack.
 * Of the screens here, only the web view also receives the external navigator itself.
 */
package com.fenvotor.android.myuhaul.feature.debugmenu.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import androidx.navigation.toRoute

import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.feature.debugmenu.admintool.AdminToolScreen
import com.fenvotor.android.myuhaul.feature.debugmenu.login.DebugMenuLoginScreen
import com.fenvotor.android.myuhaul.feature.debugmenu.menu.DebugMenuScreen
import com.fenvotor.android.myuhaul.feature.debugmenu.menu.FeatureToggleOverridesScreen
import com.fenvotor.android.myuhaul.feature.debugmenu.orders.OrdersListScreen
import com.fenvotor.android.myuhaul.feature.debugmenu.svgtester.OrderCardSvgTesterScreen
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen

/**
 * The default navigator is built from the navController parameter, so a caller that passes its own
 * controller but no navigator still gets up-navigation on that controller.
 */
@Composable
fun DebugMenuNavHost(
    onExit: () -> Unit,
    externalNavigator: DebugMenuExternalNavigator,
    navController: NavHostController = rememberNavController(),
    navigator: DebugMenuNavigator = DebugMenuNavigatorImpl(navController, externalNavigator),
) {
    NavHost(
        navController = navController,
        startDestination = DebugMenuRoutes,
        builder = {
            navigation<DebugMenuRoutes>(startDestination = DebugMenuRoutes.DebugMenu) {
                // Passing this NavGraphBuilder registers every destination inside the nested
                // graph, so they all sit under the DebugMenuRoutes parent.
                buildDebugMenuNavGraph(
                    onExit = onExit,
                    navigator = navigator,
                    navController = navController,
                    externalNavigator = externalNavigator,
                    builder = this,
                )
            }
        },
    )
}

private fun buildDebugMenuNavGraph(
    onExit: () -> Unit,
    navigator: DebugMenuNavigator,
    navController: NavHostController,
    externalNavigator: DebugMenuExternalNavigator,
    builder: NavGraphBuilder,
) {
    builder.composable<DebugMenuRoutes.DebugMenu> {
        DebugMenuScreen(
            onExit,
            navigator,
            {
                // The orders entry bypasses the navigator and pushes DebugOrders onto the host's
                // controller directly.
                navController.navigate(DebugMenuRoutes.DebugOrders)
            },
        )
    }
    builder.composable<DebugMenuRoutes.DebugMenuLogin> {
        DebugMenuLoginScreen(navigator)
    }
    builder.composable<DebugMenuRoutes.DebugWebView> { backStackEntry ->
        val route = backStackEntry.toRoute<DebugMenuRoutes.DebugWebView>()
        // Destructuring follows the component order of DebugWebView: first the title, then the
        // url.
        val (titleArg, url) = route
        CommonWebViewScreen(
            url = url,
            navigator = externalNavigator,
            topBar = {
                // Falls back to the route's title when the page reports a blank one
                val barTitle = it.ifBlank { titleArg }
                FenvotorTextAppBar(
                    title = barTitle,
                    onBack = navigator::onNavigateUp,
                )
            },
            {},
            onNavigateUp = navigator::onNavigateUp,
        )
    }
    builder.composable<DebugMenuRoutes.FeatureToggleOverridesScreen> {
        FeatureToggleOverridesScreen(
            navigator,
            navigator::onNavigateUp,
        )
    }
    // Closing the orders list only pops back one level, and the host's onExit is not called from
    // here.
    builder.composable<DebugMenuRoutes.DebugOrders> {
        OrdersListScreen(
            onExit = { navigator.onNavigateUp() },
        )
    }
    builder.composable<DebugMenuRoutes.AdminTool> { backStackEntry ->
        val route = backStackEntry.toRoute<DebugMenuRoutes.AdminTool>()
        // The url comes from the typed route arguments that toRoute restores from the back stack
        // entry.
        val url = route.url
        AdminToolScreen(
            url = url,
            onNavigateUp = navigator::onNavigateUp,
        )
    }
    builder.composable<DebugMenuRoutes.OrderCardSvgTester> {
        OrderCardSvgTesterScreen(
            onNavigateUp = navigator::onNavigateUp,
        )
    }
}
