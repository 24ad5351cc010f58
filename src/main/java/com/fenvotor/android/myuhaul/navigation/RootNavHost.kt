/*
 * Builds the app's root navigation graph from typed route classes. RootNavHost creates a NavHost
 * whose start destination is the nested RootRoutes.Root graph, and that graph starts at
 * RootRoutes.Home(). buildRootNavGraphs then adds one composable destination per RootRoutes type:
 * the tabs, the login and web modals, and vehicle add. buildDeepLinkNavGraphs adds its own graphs
 * to the same nested graph. Every destination shares one RootNavigator wrapping the same
 * navController, one bottom-bar lambda that each tab calls with its own BottomNavTab, and the
 * snackbar state and scope created here.
 */
package com.fenvotor.android.myuhaul.navigation

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.navigation.emptyNavigationBar
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.navigation.FenvotorCustomDeeplink
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.appstate.BottomNavTab
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.deeplink.buildDeepLinkNavGraphs
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeHttpsDeepLink
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeNavHost
import com.fenvotor.android.myuhaul.feature.home.navigation.HomeRoutes
import com.fenvotor.android.myuhaul.feature.home.presentation.CartScreen
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationNavHost
import com.fenvotor.android.myuhaul.feature.location.navigation.LocationRoutes
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginNavHost
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderNavHost
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportHttpsDeepLink
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHost
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.feature.support.presentation.roadsideassistance.RoadsideAssistanceScreen
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsNavHost
import com.fenvotor.android.myuhaul.feature.tools.navigation.ToolsRoutes
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.OrderWebViewScreenViewModel
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel
import com.fenvotor.android.myuhaul.profile.screen.vehicle.VehicleEditScreen
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.typeOf

private const val TAG = "MainNavGraphSetup"

/**
 * Only logger, the two managers and the order view model must be supplied; the rest fall back to
 * composition or Hilt defaults. The default rootNavigator is built from the navController
 * parameter declared just before it, so by default the navigator and the NavHost drive the same
 * controller. Overriding only one of them breaks that pairing.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun RootNavHost(
    logger: Logger,
    airshipManager: AirshipManager,
    snowplowManager: SnowplowManager,
    orderWebViewScreenViewModel: OrderWebViewScreenViewModel,
    snackbarScope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    uhiViewModel: UhiComposeWebViewViewModel = hiltViewModel(),
    rootNavHostViewModel: RootNavHostViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController(),
    rootNavigator: RootNavigator = RootNavigatorImpl(navController, rootNavHostViewModel.authRepository),
) {

    // Built once and shared by every tab destination below. Its selectTab callback resets the
    // order web view model to its home state.
    val emptyNavigationBar = emptyNavigationBar(
        rootNavigator = rootNavigator,
        selectTab = { orderWebViewScreenViewModel.resetToHome() },
    )
    // Read on each composition of RootNavHost and passed on as a Uri to the Orders destination and
    // the deep-link graphs.
    val localizedUrl = uhiViewModel.localizedBaseUrl

    NavHost(
        navController = navController,
        startDestination = RootRoutes.Root,
    ) {
        navigation<RootRoutes.Root>(startDestination = RootRoutes.Home()) {
            buildRootNavGraphs(rootNavigator, emptyNavigationBar, snackbarHostState, snackbarScope, localizedUrl, orderWebViewScreenViewModel)
            // The trailing lambda calls switchAccount(null) on the profile repository whenever the
            // deep-link graphs invoke it.
            buildDeepLinkNavGraphs(rootNavigator, localizedUrl, logger, airshipManager, snowplowManager) {
                rootNavHostViewModel.profileRepository.switchAccount(null)
            }
        }
    }
}

/**
 * Registers the root destinations on the receiving builder. Routes that carry a nested nullable
 * route object need a typeMap entry mapping that type to a NavType, or toRoute cannot decode the
 * argument from the back stack entry.
 */
fun NavGraphBuilder.buildRootNavGraphs(
    rootNavigator: RootNavigator,
    emptyBottomBar: @Composable (BottomNavTab) -> Unit,
    snackbarHostState: SnackbarHostState,
    snackbarScope: CoroutineScope,
    localizedBaseUrl: Uri,
    orderWebViewScreenViewModel: OrderWebViewScreenViewModel,
) {
    // Home decodes its nullable HomeRoutes argument with HomeRoutes' own serializer. Besides the
    // home https links, it also opens from one custom-scheme URI. The destructured first component
    // of the route becomes HomeNavHost's target destination.
    composable<RootRoutes.Home>(
        typeMap = mapOf(typeOf<HomeRoutes?>() to HomeRoutes.navTypeSerializer),
        deepLinks = HomeHttpsDeepLink.allHttpsDeepLinksToNavHost +
            navDeepLink { uriPattern = "fenvotor://fenvotor/compose/truck_share_native_pick_up" },
    ) { backStackEntry ->
        val (routes) = backStackEntry.toRoute<RootRoutes.Home>()
        HomeNavHost(
            rootNavigator,
            bottomBar = { emptyBottomBar(BottomNavTab.HOME) },
            targetDestination = routes,
        )
    }
    // Works the same way as Home, with a single custom-scheme deep link. The decoded
    // LocationRoutes is passed positionally as the third argument.
    composable<RootRoutes.Location>(
        typeMap = mapOf(typeOf<LocationRoutes?>() to LocationRoutes.navTypeSerializer),
        deepLinks = listOf(
            navDeepLink { uriPattern = "fenvotor://fenvotor/compose/location_finder" },
        ),
    ) { backStackEntry ->
        val (routes) = backStackEntry.toRoute<RootRoutes.Location>()
        LocationNavHost(rootNavigator, { emptyBottomBar(BottomNavTab.LOCATION) }, routes)
    }
    // Tools follows the same pattern. Here the bottom bar lambda is the first argument and the
    // navigator the second.
    composable<RootRoutes.Tools>(
        typeMap = mapOf(typeOf<ToolsRoutes?>() to ToolsRoutes.navTypeSerializer),
        deepLinks = listOf(
            navDeepLink { uriPattern = "fenvotor://fenvotor/compose/tools" },
        ),
    ) { backStackEntry ->
        val (routes) = backStackEntry.toRoute<RootRoutes.Tools>()
        ToolsNavHost(
            { emptyBottomBar(BottomNavTab.TOOLS) },
            rootNavigator,
            targetDestination = routes,
        )
    }
    // Support accepts its https links plus the shared support custom link. It is the only tab that
    // also gets the shared snackbarHostState.
    composable<RootRoutes.Support>(
        typeMap = mapOf(typeOf<SupportRoutes?>() to SupportRoutes.navTypeSerializer),
        deepLinks = SupportHttpsDeepLink.allHttpsDeepLinksToNavHost + navDeepLink { uriPattern = FenvotorCustomDeeplink.SUPPORT },
    ) { backStackEntry ->
        val (routes) = backStackEntry.toRoute<RootRoutes.Support>()
        SupportNavHost(
            { emptyBottomBar(BottomNavTab.SUPPORT) },
            rootNavigator,
            targetDestination = routes,
            snackbarHostState = snackbarHostState,
        )
    }
    // Has an empty typeMap and no deep links, so it is reachable only through navigator calls. Its
    // route fields must be types the default NavTypes handle.
    composable<RootRoutes.Orders>(
        typeMap = mapOf(),
        deepLinks = listOf(),
    ) {
        val orders = it.toRoute<RootRoutes.Orders>()
        // navigateToHomeTab is handed over as a callback. The checklist parameter is derived from
        // the decoded route, not read raw.
        OrderNavHost(
            localizedBaseUrl,
            rootNavigator,
            { emptyBottomBar(BottomNavTab.ORDER) },
            orderWebViewScreenViewModel,
            rootNavigator::navigateToHomeTab,
            checklistParam = orders.getChecklistParam(),
        )
    }
    // backStackEntry goes unused because this screen takes no route arguments.
    composable<RootRoutes.RoadsideAssistance>(typeMap = mapOf(), deepLinks = listOf()) { backStackEntry ->
        RoadsideAssistanceScreen({ emptyBottomBar(BottomNavTab.ROADSIDE_ASSISTANCE) }, rootNavigator)
    }
    // The cart title is fixed here. Clicking its bottom bar routes back through
    // navigateToShoppingCartTab.
    composable<RootRoutes.ShoppingCart>(typeMap = mapOf(), deepLinks = listOf()) {
        CartScreen(
            { emptyBottomBar(BottomNavTab.SHOPPING_CART) },
            rootNavigator,
            onBottomBarClick = rootNavigator::navigateToShoppingCartTab,
            title = "Cart",
        )
    }
    // Login shown as a modal. Its nested LoginRoutes target is decoded with the LoginRoutes
    // serializer, and it can also open from the login custom deep link.
    composable<RootRoutes.LoginModal>(
        typeMap = mapOf(typeOf<LoginRoutes?>() to LoginRoutes.navTypeSerializer),
        deepLinks = listOf(navDeepLink { uriPattern = FenvotorCustomDeeplink.LOGIN }),
    ) { backStackEntry ->
        val modal = backStackEntry.toRoute<RootRoutes.LoginModal>()
        // Completing login only pops back to the previous screen, and customerGuid is always null
        // from this route.
        LoginNavHost(
            onNavToShoppingCart = rootNavigator::onNavigateUp,
            onBackToHome = {
                if (!modal.showCancelConfirmDialog) {
                    rootNavigator.onNavigateUp()
                } else {
                    rootNavigator.navigateToHomeTab()
                }
            },
            rootNavigator = rootNavigator,
            targetDestination = modal.targetDestination,
            skipCompleteProfile = modal.skipCompleteProfile,
            showCancelConfirmDialog = modal.showCancelConfirmDialog,
            hideOtp = modal.hideOtp,
            userName = modal.userName,
            customerGuid = null,
        )
    }
    // The deferred feature is a nullable enum, so it needs an explicit EnumType NavType in the
    // typeMap to be carried in the route.
    composable<RootRoutes.LoginWithDeferredFeature>(
        typeMap = mapOf(typeOf<UhiFeature?>() to NavType.EnumType(UhiFeature::class.java)),
        deepLinks = listOf(),
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<RootRoutes.LoginWithDeferredFeature>()
        LoginNavHost(
            onNavToShoppingCart = {
                if (route.requiresLocationCheck) {
                    rootNavigator.onNavToUhiFeatureLocationCheck(route.deferredFeature)
                } else {
                    rootNavigator.onNavToUhiFeature(route.deferredFeature)
                }
            },
            onBackToHome = rootNavigator::onNavigateUp,
            skipCompleteProfile = route.skipCompleteProfile,
            rootNavigator = rootNavigator,
            customerGuid = route.customerGuid
        )
    }
    // After login, the stored URL opens in WebViewModal with the same shareable flag and title the
    // route carried.
    composable<RootRoutes.LoginWithDeferredUrl>(
        typeMap = mapOf(),
        deepLinks = listOf(),
    ) { backStackEntry ->
        val route = backStackEntry.toRoute<RootRoutes.LoginWithDeferredUrl>()
        LoginNavHost(
            onNavToShoppingCart = { rootNavigator.onNavToWebViewModal(route.deferredUrl, route.shareable, route.title) },
            onBackToHome = rootNavigator::onNavigateUp,
            rootNavigator = rootNavigator,
            skipCompleteProfile = route.skipCompleteProfile,
            customerGuid = null,
        )
    }
    // Destructures the URL and flow name in declaration order. The flow name is passed to the web
    // view as webFlowId, and the top bar shows an empty title.
    composable<RootRoutes.WebFlowModal>(
        typeMap = mapOf(),
        deepLinks = listOf(),
    ) { backStackEntry ->
        val (url, flowName) = backStackEntry.toRoute<RootRoutes.WebFlowModal>()
        CommonWebViewScreen(
            url,
            rootNavigator,
            {
                FenvotorTextAppBar("", onBack = { rootNavigator.onNavigateUp() })
            },
            {},
            onNavigateUp = rootNavigator::onNavigateUp,
            webFlowId = flowName,
        )
    }
    // The same web screen as WebFlowModal, but the title comes from the route and no webFlowId is
    // passed. Fields are destructured as url, shareable and title in order.
    composable<RootRoutes.WebViewModal>(
        typeMap = mapOf(),
        deepLinks = listOf(),
    ) {
        val (url, shareable, title) = it.toRoute<RootRoutes.WebViewModal>()
        CommonWebViewScreen(
            url,
            rootNavigator,
            {
                FenvotorTextAppBar(title, onBack = rootNavigator::onNavigateUp)
            },
            {},
            onNavigateUp = rootNavigator::onNavigateUp,
        )
    }
    composable<RootRoutes.AddVehicle>(
        typeMap = mapOf(),
        deepLinks = listOf(),
    ) {
        // The two leading arguments are passed as null. The shared snackbar scope and state let
        // the screen post messages, and its trailing callback pops back.
        VehicleEditScreen(
            null,
            null,
            snackbarHostScope = snackbarScope,
            snackbarHostState = snackbarHostState,
        ) { rootNavigator.onNavigateUp() }
    }
}
