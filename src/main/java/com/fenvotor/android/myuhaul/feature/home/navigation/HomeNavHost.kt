/*
 * Builds the home tab's navigation graph with the Navigation Compose type-safe route API.
 * HomeNavHost reads home state and a localized base URL from two Hilt view models, opens an
 * optional deep-link target once, and declares the top-level home destinations. Three private
 * NavGraphBuilder extensions add the capsule, products-and-services and location groups. Most
 * destinations append path segments to the base URL and show CommonWebViewScreen; others hand off
 * to nested nav hosts or native screens. All destinations report navigation through one
 * HomeNavigator, which wraps the same NavHostController the graph runs on, and read flags from the
 * shared homeState.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import android.annotation.SuppressLint
import android.app.Activity
import android.net.Uri
import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Notifications
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.TimeBasedGreeting
import com.fenvotor.android.myuhaul.core.component.FenvotorAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorBackButton
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBarWithSearch
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.navigation.FenvotorCustomDeeplink
import com.fenvotor.android.myuhaul.core.navigation.startSmartLabel
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.Component
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.core.search.SearchScreen
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.CompleteProfileNavHost
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.CompleteProfileParam
import com.fenvotor.android.myuhaul.feature.completeprofile.navigation.CompleteProfileRoutes
import com.fenvotor.android.myuhaul.feature.home.presentation.CartScreen
import com.fenvotor.android.myuhaul.feature.home.presentation.HomeScreen
import com.fenvotor.android.myuhaul.feature.home.presentation.order.OrderHomeScreen
import com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneConfirmScreen
import com.fenvotor.android.myuhaul.feature.home.presentation.propane.RequestPropaneScreen
import com.fenvotor.android.myuhaul.feature.home.presentation.rentalAndServices.RentalAndServicesScreen
import com.fenvotor.android.myuhaul.feature.home.presentation.uboxtermsinterstitial.UBoxTermsInterstitialScreen
import com.fenvotor.android.myuhaul.feature.selfcheckout.navigation.SelfCheckoutHttpsDeepLink
import com.fenvotor.android.myuhaul.feature.selfcheckout.navigation.SelfCheckoutNavHost
import com.fenvotor.android.myuhaul.feature.selfcheckout.navigation.SelfCheckoutRoutes
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportHttpsDeepLink
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportNavHost
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportRoutes
import com.fenvotor.android.myuhaul.feature.truckshare.navigation.TruckshareNavHost
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel
import com.fenvotor.android.myuhaul.profile.navigation.ProfileHttpsDeepLink
import com.fenvotor.android.myuhaul.profile.navigation.ProfileNavHost
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import com.fenvotor.android.myuhaul.profile.screen.inbox.InboxScreen
import com.cyvalia.userinterface.compose.web.webclient.UhiWebClientState
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope

/**
 * Web flow id passed to CommonWebViewScreen. The location routes always pass it; the capsule and
 * product routes pass it only when web orders are rerouted.
 */
private const val INTERNAL_WEBFLOW_ID = "FenvotorApp"

/**
 * Log tag, used only for the unknown search action.
 */
private const val TAG = "HomeNavHost"

/**
 * Hosts the home graph. Callers may inject the controller, navigator and view models, which tests
 * can use. The default navigator wraps homeNavController and externalNavigator, so moves inside
 * this graph and moves to other features share one callback surface. The scope and
 * snackbarHostState given to HomeScreen and SupportNavHost are shared across those destinations.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun HomeNavHost(
    externalNavigator: HomeExternalNavigator,
    modifier: Modifier = Modifier,
    bottomBar: @Composable () -> Unit = {},
    targetDestination: HomeRoutes? = null,
    scope: CoroutineScope = rememberCoroutineScope(),
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    homeNavController: NavHostController = rememberNavController(),
    navigator: HomeNavigator = HomeNavigatorImpl(homeNavController, externalNavigator),
    model: UhiComposeWebViewViewModel = hiltViewModel(),
    homeModel: HomeNavHostViewModel = hiltViewModel(),
) {
    // The deep-link target is navigated to only once, also across recreation
    var deepTargetConsumed by rememberSaveable { mutableStateOf(false) }

    // Keyed on targetDestination, so the effect reruns when a different target arrives. Once the
    // saved flag is true, every later target is ignored as well, including a new non-null one.
    LaunchedEffect(targetDestination) {
        // A null target leaves the graph on its Main start destination.
        if (targetDestination != null && !deepTargetConsumed) {
            // Pushes the target above Main, so navigating up from it returns to Main.
            homeNavController.navigate(targetDestination)
            // The flag is set only after navigate returns. If navigate throws, the target is
            // retried on the next launch of the effect.
            deepTargetConsumed = true
        }
    }

    // Read once per composition and passed by value into every group below. All web URLs in this
    // graph except CollegeBoxes and VerifyEquipment are built from it.
    val localizedBaseUrl = model.localizedBaseUrl
    // Lifecycle-aware collection, so it stops while the host is below STARTED. It holds the
    // account, customer and feature flags that choose between screens below.
    val homeState by homeModel.homeScreenStateFlow.collectAsStateWithLifecycle()
    // Collected but not read by any destination in this function.
    val continueToWebUrl by homeModel.continueToWebUrl.collectAsState()

    // Holds the latest web client state reported by the corporate web view. The back arrow and its
    // back action read it, so the arrow shows only while that page has history.
    var webState by remember { mutableStateOf(UhiWebClientState()) }

    // Routes are matched by their serializable HomeRoutes types, and Main is the root of the back
    // stack.
    NavHost(
        navController = homeNavController,
        startDestination = HomeRoutes.Main,
        modifier = modifier,
    ) {
        // The custom-scheme HOME deep link lands here. What it shows depends on homeState at
        // composition time, not on the link.
        composable<HomeRoutes.Main>(
            deepLinks = listOf(navDeepLink { uriPattern = FenvotorCustomDeeplink.HOME }),
        ) {
            // Copied to a local val so the smart cast to Corporate below can hold.
            val accountState = homeState.accountState
            // Both conditions are needed. A corporate account with the feature off, and any
            // non-corporate account, fall through to the native home screens.
            if (accountState is UhiProfileRepo.AccountState.Corporate && homeState.isCorporateAccountFeatureEnabled) {
                // Appends a Business segment and the account number as a query parameter. For a
                // base path /en and account 42, the result is /en/Business?accountNumber=42, with
                // the value URL-encoded by Uri.Builder.
                val corporateWebViewUrl = localizedBaseUrl.buildUpon()
                    .appendPath("Business")
                    .appendQueryParameter("accountNumber", accountState.corporateAccount.accountNumber)
                    .build()
                    .toString()
                // Unlike the other web screens here, this one reports its client state upward so
                // the app bar can drive the page's own history.
                CommonWebViewScreen(
                    url = corporateWebViewUrl,
                    navigator = navigator,
                    onNavigateUp = navigator::onNavigateUp,
                    topBar = {
                        FenvotorAppBar(
                            title = {
                                TimeBasedGreeting(
                                    firstName = homeState.currentCustomer?.firstName,
                                )
                            },
                            navigationIcon = {
                                if (webState.canGoBack) {
                                    // Steps back inside the web page rather than popping the nav
                                    // back stack.
                                    FenvotorBackButton(onClick = { webState.navigateBack() })
                                }
                            },
                            actions = {
                                IconButton(
                                    onClick = navigator::onNavToInbox,
                                    modifier = Modifier.padding(end = 8.dp),
                                ) {
                                    // Decorative icon with no content description; the button's
                                    // action comes from onNavToInbox.
                                    Icon(imageVector = Icons.Outlined.Notifications, contentDescription = null)
                                }
                            },
                        )
                    },
                    bottomBar = bottomBar,
                    onWebClientStateChanged = { webState = it },
                )
            } else {
                // The when is exhaustive over HomeScreenType, so adding a type forces a branch
                // here.
                when (homeState.homeScreenType) {
                    // Native home, which also gets the shared coroutine scope and snackbar host.
                    HomeScreenUiState.HomeScreenType.Default -> {
                        HomeScreen(
                            bottomBar = bottomBar,
                            navigator = navigator,
                            coroutineScope = scope,
                            snackbarHostState = snackbarHostState,
                        )
                    }
                    // Redesigned order home. It gets only the bar and navigator, not the scope or
                    // snackbar.
                    HomeScreenUiState.HomeScreenType.OrderRedesign -> {
                        OrderHomeScreen(
                            bottomBar = bottomBar,
                            homeNavigator = navigator,
                        )
                    }
                }
            }
        }

        // The typeMap registers the NavType for CompleteProfileRoutes-typed route arguments, which
        // toRoute needs to decode them from the back stack entry.
        composable<HomeRoutes.CompleteProfile>(
            typeMap = mapOf(typeOf<CompleteProfileRoutes>() to CompleteProfileRoutes.navTypeSerializable),
        ) { backStackEntry ->
            val args = backStackEntry.toRoute<HomeRoutes.CompleteProfile>()
            // Eight values come from the route arguments. hasCorporateAccount comes from live
            // homeState instead, so it reflects the account at composition time rather than when
            // the route was pushed.
            val param = CompleteProfileParam(
                args.isNameEmpty,
                args.isDriverLicenseEmpty,
                args.isPaymentMethodEmpty,
                args.emailAddress,
                args.isEmailAddressVerified,
                args.phoneNumber,
                args.isPhoneNumberVerified,
                args.shouldSetPassword,
                homeState.hasCorporateAccount,
            )
            // Navigating up closes the whole nested completion flow when it reports finished.
            CompleteProfileNavHost(
                param = param,
                onFinished = navigator::onNavigateUp,
            )
        }

        // Cart is shown with an empty title and the host bottom bar.
        composable<HomeRoutes.Cart> {
            // The navigator is passed as the screen's external navigator, so cart exits go through
            // HomeNavigator.
            CartScreen(
                bottomBar = bottomBar,
                externalNavigator = navigator,
                onBackClick = navigator::onNavigateUp,
                title = "",
            )
        }

        // The route carries which tab to open. The typeMap decodes the
        // RentalAndServicesRoutes-typed argument.
        composable<HomeRoutes.RentalAndServices>(
            typeMap = mapOf(typeOf<RentalAndServicesRoutes>() to RentalAndServicesRoutes.navTypeSerializable),
        ) { backStackEntry ->
            val args = backStackEntry.toRoute<HomeRoutes.RentalAndServices>()
            // isServicesTabSelected picks the initial tab from the route arguments.
            RentalAndServicesScreen(
                homeNavigator = navigator,
                isServicesTabSelected = args.isServicesTabSelected,
            )
        }
        // The https profile links plus two custom-scheme links all resolve here. The plus operator
        // on a list and a NavDeepLink builds one list. The nullable ProfileRoutes type must be in
        // typeMap for toRoute to decode it.
        composable<HomeRoutes.Profile>(
            deepLinks = ProfileHttpsDeepLink.allHttpsDeepLinksToNavHost +
                navDeepLink { uriPattern = FenvotorCustomDeeplink.NOTIFICATION_PREFERENCES } +
                navDeepLink { uriPattern = FenvotorCustomDeeplink.PROFILE },
            typeMap = mapOf(typeOf<ProfileRoutes?>() to ProfileRoutes.navTypeSerializer),
        ) { backStackEntry ->
            val (routes) = backStackEntry.toRoute<HomeRoutes.Profile>()
            // The first component of the route is the nested target. When it is null, the profile
            // host starts at its own default.
            ProfileNavHost(
                onBack = navigator::onNavigateUp,
                externalNavigator = navigator,
                bottomBar = bottomBar,
                targetDestination = routes,
                onNavAfterLogout = navigator::onNavigateUp,
            )
        }

        // Support takes only its https deep links. Its nullable target is decoded the same way as
        // Profile's.
        composable<HomeRoutes.Support>(
            deepLinks = SupportHttpsDeepLink.allHttpsDeepLinksToNavHost,
            typeMap = mapOf(typeOf<SupportRoutes?>() to SupportRoutes.navTypeSerializer),
        ) { backStackEntry ->
            val (routes) = backStackEntry.toRoute<HomeRoutes.Support>()
            // Shares the host snackbarHostState, so support messages show in the same snackbar
            // host as the home screen.
            SupportNavHost(
                bottomBar = bottomBar,
                externalNavigator = navigator,
                onBack = navigator::onNavigateUp,
                targetDestination = routes,
                snackbarHostState = snackbarHostState,
            )
        }

        // Capsule destinations get the host bottom bar and the reroute flag read from current
        // homeState.
        capsuleRoutes(
            homeNavigator = navigator,
            localizedBaseUrl = localizedBaseUrl,
            rerouteWebOrders = homeState.isRerouteWebOrdersFeatureEnabled,
            bottomBar = bottomBar,
        )
        // Product and service pages are given an empty bottom bar, so none of them shows the
        // host's bar.
        productsAndServicesRoutes(
            homeNavigator = navigator,
            localizedBaseUrl = localizedBaseUrl,
            rerouteWebOrders = homeState.isRerouteWebOrdersFeatureEnabled,
            bottomBar = {},
        )
        // The location group takes two feature flags that decide between native and web self
        // pick-up. It also takes a separate base URL for equipment verification.
        locationServiceRoutes(
            homeNavigator = navigator,
            localizedBaseUrl = localizedBaseUrl,
            verifyEquipmentBaseUrl = homeModel.verifyEquipmentBaseUrl,
            bottomBar = bottomBar,
            shouldNavToTruckShareNativePickUp = homeState.isTruckShareNativePickUpFeatureEnabled,
            shouldSkipToWeb = homeState.shouldSkipToWeb,
        )

        // Search results are cards whose action decides the target.
        composable<HomeRoutes.Search> {
            // Native actions open in-app features and URL actions open web pages. Any other action
            // type does nothing but log.
            SearchScreen(
                onBack = navigator::onNavigateUp,
                onSearchClick = { card: Component.Card ->
                    when (val action = card.action) {
                        is Action.NativeFeature -> navigator.onNavigateToNativeFeature(action)
                        is Action.Url -> navigator.onNavigateToUrl(action)
                        else -> {
                            // The card is dropped with an error log; no navigation happens.
                            Log.e(TAG, "Unknown action type: $action")
                        }
                    }
                },
            )
        }

        // Inbox is reachable both from the corporate app bar and through the INBOX custom-scheme
        // deep link.
        composable<HomeRoutes.Inbox>(deepLinks = listOf(navDeepLink { uriPattern = FenvotorCustomDeeplink.INBOX })) {
            // Shows the host bottom bar and pops back to the previous destination on back.
            InboxScreen(
                bottomBar = bottomBar,
                onBack = navigator::onNavigateUp,
            )
        }

        // Generic in-tab web page. The route carries the full URL and an optional title, so no
        // base URL is applied.
        composable<HomeRoutes.InTabUrl> { backStackEntry ->
            val args = backStackEntry.toRoute<HomeRoutes.InTabUrl>()
            // A null title becomes an empty string in the app bar.
            CommonWebViewScreen(
                url = args.url,
                navigator = navigator,
                onNavigateUp = navigator::onNavigateUp,
                topBar = {
                    FenvotorTextAppBar(
                        title = args.title ?: "",
                        onBack = navigator::onNavigateUp,
                    )
                },
                bottomBar = bottomBar,
            )
        }

        // Self checkout opened with route data. It is the only call here that passes
        // setSelfCheckoutAsDefault as true.
        composable<HomeRoutes.SelfCheckout> { backStackEntry ->
            val args = backStackEntry.toRoute<HomeRoutes.SelfCheckout>()
            // The target is built from the route's title, address and entity code, so the nested
            // host opens directly on that location.
            SelfCheckoutNavHost(
                onNavigateUp = navigator::onNavigateUp,
                externalNavigator = navigator,
                targetSelfCheckout = SelfCheckoutRoutes.SelfCheckout(
                    title = args.title,
                    address = args.address,
                    entity = args.entityCode,
                ),
                setSelfCheckoutAsDefault = true,
            )
        }

        // Terms interstitial shown before UBox flows.
        composable<HomeRoutes.UBoxTermsInterstitial> {
            // Opening the terms hands the given item to the web flow, and leaving returns by
            // popping this screen.
            UBoxTermsInterstitialScreen(
                onOpenTerms = { navigator.onNavigateToWebFlow(it) },
                onNavToHome = navigator::onNavigateUp,
            )
        }
    }
}

/**
 * Adds the capsule shortcut destinations. Most are web pages under the localized base, plus an app
 * launch, a self-checkout host and two truck-share entry points.
 */
private fun NavGraphBuilder.capsuleRoutes(
    homeNavigator: HomeNavigator,
    localizedBaseUrl: Uri,
    rerouteWebOrders: Boolean,
    bottomBar: @Composable () -> Unit,
) {
    // The flow id is "FenvotorApp" when web orders are rerouted and null otherwise. Every web screen
    // in this group passes it on.
    val webFlowId = if (rerouteWebOrders) INTERNAL_WEBFLOW_ID else null

    // Active rentals use the same rental orders page as Reservations but without showUpcoming.
    composable<HomeRoutes.CapsuleRoutes.ActiveRentals> {
        // The route's contractId is not put in the URL. It is handed to the web view separately.
        val (contractId) = it.toRoute<HomeRoutes.CapsuleRoutes.ActiveRentals>()
        // Appending an empty segment after Rental leaves a trailing slash: a base path /en becomes
        // /en/Orders/Rental/.
        val url = localizedBaseUrl.buildUpon()
            .appendPath("Orders")
            .appendPath("Rental")
            .appendPath("")
            .build()
            .toString()
        // The title bar stays blank here, while the other capsule pages show the page title passed
        // into topBar.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = {
                FenvotorTextAppBar(title = "", onBack = homeNavigator::onNavigateUp)
            },
            bottomBar = bottomBar,
            contractId = contractId,
            webFlowId = webFlowId,
        )
    }

    // Same rental path as ActiveRentals, with showUpcoming=true added.
    composable<HomeRoutes.CapsuleRoutes.Reservations> {
        // Yields /Orders/Rental/?showUpcoming=true under the base path.
        val url = localizedBaseUrl.buildUpon()
            .appendPath("Orders")
            .appendPath("Rental")
            .appendPath("")
            .appendQueryParameter("showUpcoming", "true")
            .build()
            .toString()
        // The top bar lambda receives the page title from CommonWebViewScreen and shows it with a
        // back action.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Past orders use the order history path with the same trailing slash.
    composable<HomeRoutes.CapsuleRoutes.PastOrder> {
        // A base path /en becomes /en/Orders/History/.
        val url = localizedBaseUrl.buildUpon()
            .appendPath("Orders")
            .appendPath("History")
            .appendPath("")
            .build()
            .toString()
        // The web view gets the same title bar, bottom bar and flow id as Reservations.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Organizer has no screen of its own. It only triggers an action and leaves.
    composable<HomeRoutes.CapsuleRoutes.Organizer> {
        // The context is captured during composition because the effect body is not composable.
        val context = LocalContext.current
        // Keyed on Unit, so it runs once per entry into this destination.
        LaunchedEffect(Unit) {
            // Pops this route first, so returning to the app lands on the previous destination
            // rather than an empty screen.
            homeNavigator.onNavigateUp()
            // Called with the composition's context after the pop has been requested.
            startSmartLabel(context = context)
        }
    }

    // Self checkout reached from the capsule or from its deep links. The https links and the
    // custom-scheme link all resolve here.
    composable<HomeRoutes.CapsuleRoutes.SelfCheckout>(
        deepLinks = SelfCheckoutHttpsDeepLink.allHttpsDeepLinksToNavHost + navDeepLink { uriPattern = FenvotorCustomDeeplink.SELF_CHECKOUT },
    ) { backStackEntry ->
        SelfCheckoutNavHost(
            onNavigateUp = homeNavigator::onNavigateUp,
            externalNavigator = homeNavigator,
            targetSelfCheckout = null,
        )
    }

    // Moving tips is the base URL with one Tips segment.
    composable<HomeRoutes.CapsuleRoutes.MovingTips> {
        // A base path /en becomes /en/Tips.
        val url = localizedBaseUrl.buildUpon()
            .appendPath("Tips")
            .build()
            .toString()
        // The web view gets the page-title bar, the host bottom bar and the conditional flow id.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Native truck-share pick-up reached by a literal custom-scheme deep link. It has no contract
    // and no map display.
    composable<HomeRoutes.CapsuleRoutes.TruckShareNativePickup>(
        deepLinks = listOf(
            navDeepLink { uriPattern = "fenvotor://fenvotor/compose/truck_share_native_pick_up" },
        ),
    ) {
        // URLs from the native flow go to onNavigateToUrl as-is, without first popping this route.
        TruckshareNavHost(
            onNavToHome = homeNavigator::onNavigateUp,
            onNavigateToUrl = { urlPath: String, title: String ->
                homeNavigator.onNavigateToUrl(Action.Url(urlPath, title))
            },
            displayGoogleMaps = false,
            contractId = null,
        )
    }

    // Web placeholder for truck share, reached by its own literal custom-scheme deep link.
    composable<HomeRoutes.CapsuleRoutes.TruckShareWebPickup>(
        deepLinks = listOf(
            navDeepLink { uriPattern = "fenvotor://fenvotor/compose/truck_share_web_placeholder" },
        ),
    ) {
        // The intent is read from the hosting Activity, so the extras are those of the intent the
        // Activity currently holds.
        val context = LocalContext.current
        // The placeholder is opened from a notification; its extras come with the activity intent
        val truckShareUrl = (context as? Activity)?.intent?.let { intent ->
            val contractId = intent.getStringExtra("ContractId") ?: ""
            // Missing extras default to empty strings.
            val serviceTypeStr = intent.getStringExtra("ServiceTypeStr") ?: ""
            // Builds the dashboard redirect path with Tips appended: a base path /en becomes
            // /en/Orders/MobileDashboard/MobileDashboardRedirect/Tips.
            val url = localizedBaseUrl.toMobileDashboardUrl().buildUpon()
                .appendPath("Tips")
                .build()
                .toString()
            // The three debug logs record the extras and the built URL.
            Log.d("Truckshare Notification WebPlaceholderScreen: ", "serviceTypeStr $serviceTypeStr")
            Log.d("Truckshare Notification WebPlaceholderScreen: ", "contractId $contractId")
            Log.d("Truckshare Notification WebPlaceholderScreen: ", "truck share url $url")
            url
        }
        // The URL is null only when the context is not an Activity or the Activity has no intent.
        if (truckShareUrl == null) {
            Log.e("Truckshare Notification WebPlaceholderScreen: ", "Fail to get url")
            // Called from composition on that null path, so it runs on each recomposition while
            // this route is shown.
            homeNavigator.onNavigateUp()
        } else {
            // The URL was resolved, so the page shows with the title bar, bottom bar and flow id.
            CommonWebViewScreen(
                url = truckShareUrl,
                navigator = homeNavigator,
                onNavigateUp = homeNavigator::onNavigateUp,
                topBar = { title ->
                    FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp)
                },
                bottomBar = bottomBar,
                webFlowId = webFlowId,
            )
        }
    }
}

/**
 * Adds the product and moving-service pages. All but two are base URL plus one segment, shown in a
 * web view with a cart action in the title bar.
 */
private fun NavGraphBuilder.productsAndServicesRoutes(
    homeNavigator: HomeNavigator,
    localizedBaseUrl: Uri,
    rerouteWebOrders: Boolean,
    bottomBar: @Composable () -> Unit,
) {
    // Same flag-to-id rule as in the capsule group.
    val webFlowId = if (rerouteWebOrders) INTERNAL_WEBFLOW_ID else null
    // The cart is only offered while web orders stay in the web flow
    val cartAction: @Composable RowScope.() -> Unit = {
        if (!rerouteWebOrders) {
            // Shows only when rerouteWebOrders is false. With rerouting on, the actions slot stays
            // empty.
            IconButton(onClick = homeNavigator::onNavToCart) {
                // Decorative icon; the button opens the cart through the navigator.
                Icon(imageVector = Icons.Outlined.ShoppingCart, contentDescription = null)
            }
        }
    }

    // Truck rentals: base path /en becomes /en/Truck-Rentals.
    composable<HomeRoutes.ReservationRoutes.Trucks> {
        // appendPath encodes the segment, so the hyphen passes through unchanged.
        val url = localizedBaseUrl.buildUpon().appendPath("Truck-Rentals").build().toString()
        // Shares cartAction, so the cart icon follows the reroute flag.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Trailers page, built like Trucks with the Trailers segment.
    composable<HomeRoutes.ReservationRoutes.Trailers> {
        val url = localizedBaseUrl.buildUpon().appendPath("Trailers").build().toString()
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Storage page, built like Trucks with the Storage segment.
    composable<HomeRoutes.ReservationRoutes.Storage> {
        val url = localizedBaseUrl.buildUpon().appendPath("Storage").build().toString()
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // UBox page, built like Trucks with the UBox segment.
    composable<HomeRoutes.ReservationRoutes.UBox> {
        val url = localizedBaseUrl.buildUpon().appendPath("UBox").build().toString()
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Moving help page, built like Trucks with the MovingHelp segment.
    composable<HomeRoutes.MovingRoutes.MovingHelp> {
        val url = localizedBaseUrl.buildUpon().appendPath("MovingHelp").build().toString()
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Supplies has its own search bar and web history handling instead of the shared cart action.
    composable<HomeRoutes.MovingRoutes.Supplies> {
        // Replaced each time the web view reports a new client state. Search and back act on the
        // latest instance.
        var suppliesWebState by remember { mutableStateOf(UhiWebClientState()) }
        // Keyed on the state object, so a new instance rebuilds the derived value. canGoBack
        // updates when the web view reports a change.
        val canGoBack by remember(suppliesWebState) { derivedStateOf { suppliesWebState.canGoBack } }
        // Start page: base path /en becomes /en/MovingSupplies.
        val url = localizedBaseUrl.buildUpon().appendPath("MovingSupplies").build().toString()
        // No webFlowId is passed here, unlike the other pages in this group.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBarWithSearch(
                    title = title,
                    showBackButton = canGoBack,
                    onNavigateUp = homeNavigator::onNavigateUp,
                    onCartClick = homeNavigator::onNavToCart,
                    onSearch = { query: String ->
                        suppliesWebState.loadUrl(
                            localizedBaseUrl.buildUpon()
                                .appendPath("Search")
                                .appendQueryParameter("q", query.trim())
                                .build()
                                .toString(),
                        )
                    },
                    onWebBack = { suppliesWebState.navigateBack() },
                )
            },
            bottomBar = bottomBar,
            onWebClientStateChanged = { suppliesWebState = it },
        )
    }

    // Hitches page, built like Trucks with the Trailer-Hitches segment.
    composable<HomeRoutes.MovingRoutes.Hitches> {
        val url = localizedBaseUrl.buildUpon().appendPath("Trailer-Hitches").build().toString()
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // This page uses a fixed absolute URL and ignores localizedBaseUrl. It still shares the cart
    // action and flow id.
    composable<HomeRoutes.MovingRoutes.CollegeBoxes> {
        CommonWebViewScreen(
            url = "https://boxes.example/partner/",
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Propane page, built like Trucks with the Propane segment.
    composable<HomeRoutes.MovingRoutes.Propane> {
        val url = localizedBaseUrl.buildUpon().appendPath("Propane").build().toString()
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Plastic boxes page, built like Trucks with the Plastic-Moving-Boxes segment.
    composable<HomeRoutes.MovingRoutes.PlasticBoxes> {
        val url = localizedBaseUrl.buildUpon().appendPath("Plastic-Moving-Boxes").build().toString()
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = { title ->
                FenvotorTextAppBar(title = title, onBack = homeNavigator::onNavigateUp, actions = cartAction)
            },
            bottomBar = bottomBar,
            webFlowId = webFlowId,
        )
    }

    // Truck sales draws nothing. On entry it only hands off to the navigator.
    composable<HomeRoutes.MovingRoutes.TruckSales> {
        // Keyed on Unit, so the hand-off runs once per entry into this destination.
        LaunchedEffect(Unit) {
            homeNavigator.onNavigateToTruckSales()
        }
    }
}

/**
 * Adds the location action destinations. Their web pages always pass INTERNAL_WEBFLOW_ID and show
 * no top or bottom bar, whatever the reroute flag.
 */
private fun NavGraphBuilder.locationServiceRoutes(
    homeNavigator: HomeNavigator,
    localizedBaseUrl: Uri,
    verifyEquipmentBaseUrl: Uri,
    bottomBar: @Composable () -> Unit,
    shouldNavToTruckShareNativePickUp: Boolean,
    shouldSkipToWeb: Boolean,
) {
    // Self pick-up picks native or web per composition from the two flags. The contractId is
    // decoded from the route.
    composable<HomeRoutes.LocationRoutes.SelfPickUp> { backStackEntry ->
        val (contractId) = backStackEntry.toRoute<HomeRoutes.LocationRoutes.SelfPickUp>()
        // Reruns only when contractId changes, and it runs on whichever of the two branches below
        // is shown.
        LaunchedEffect(contractId) {
            navigateToMainDashboardWithoutContract(contractId, homeNavigator)
        }
        // Native only when the native feature is on and skip-to-web is off. Any other pair of
        // values falls back to the web dashboard.
        if (shouldNavToTruckShareNativePickUp && !shouldSkipToWeb) {
            TrackScreenViewEvent(UhiFeature.SelfPickUp)
            TruckshareNavHost(
                onNavToHome = homeNavigator::onNavigateUp,
                onNavigateToUrl = { urlPath: String, title: String ->
                    homeNavigator.onNavigateUp()
                    homeNavigator.onNavigateToWebFlow(Action.Url(urlPath, title))
                },
                displayGoogleMaps = true,
                contractId = contractId,
            )
        } else {
            // For contract 123 and base path /en this gives
            // /en/Orders/MobileDashboard/MobileDashboardRedirect/SelfDispatch/123. appendPath
            // encodes a slash inside the id as %2F, so it stays one segment.
            val url = localizedBaseUrl.toMobileDashboardUrl().buildUpon()
                .appendPath("SelfDispatch")
                .appendPath(contractId)
                .build()
                .toString()
            // Full-screen web flow with empty bars.
            CommonWebViewScreen(
                url = url,
                navigator = homeNavigator,
                onNavigateUp = homeNavigator::onNavigateUp,
                topBar = {},
                bottomBar = {},
                webFlowId = INTERNAL_WEBFLOW_ID,
            )
        }
    }

    // Verify equipment uses its own base URL, not the localized one. The four route fields are
    // destructured in the route class's component order.
    composable<HomeRoutes.LocationRoutes.VerifyEquipment> { backStackEntry ->
        val (customerGuid, equipmentTrimId, contractId, language) =
            backStackEntry.toRoute<HomeRoutes.LocationRoutes.VerifyEquipment>()
        // Adds four fixed segments and then four query parameters, each encoded by Uri.Builder.
        // Empty values still produce their key with an empty value.
        val url = verifyEquipmentBaseUrl.buildUpon()
            .appendPath("secure")
            .appendPath("CustomerConfirm")
            .appendPath("Home")
            .appendPath("FenvoTorAppAccess")
            .appendQueryParameter("customerGuid", customerGuid)
            .appendQueryParameter("equipmentTrimId", equipmentTrimId)
            .appendQueryParameter("contractId", contractId)
            .appendQueryParameter("language", language)
            .build()
            .toString()
        // Full-screen web view with the internal flow id.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = {},
            bottomBar = {},
            webFlowId = INTERNAL_WEBFLOW_ID,
        )
    }

    // Return follows the same pattern as the web branch of self pick-up, with the SelfReturn
    // segment.
    composable<HomeRoutes.LocationRoutes.Return> { backStackEntry ->
        val (contractId) = backStackEntry.toRoute<HomeRoutes.LocationRoutes.Return>()
        // Contract 123 with base path /en gives
        // /en/Orders/MobileDashboard/MobileDashboardRedirect/SelfReturn/123.
        val url = localizedBaseUrl.toMobileDashboardUrl().buildUpon()
            .appendPath("SelfReturn")
            .appendPath(contractId)
            .build()
            .toString()
        // Full-screen web view with the internal flow id.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = {},
            bottomBar = {},
            webFlowId = INTERNAL_WEBFLOW_ID,
        )
    }

    // Rent now uses the location's entity code as the last path segment.
    composable<HomeRoutes.LocationRoutes.Rent> { backStackEntry ->
        val (entityCode) = backStackEntry.toRoute<HomeRoutes.LocationRoutes.Rent>()
        // Entity 0001 with base path /en gives /en/Reservations/RentNow/IntownOrOneway/0001.
        val url = localizedBaseUrl.buildUpon()
            .appendPath("Reservations")
            .appendPath("RentNow")
            .appendPath("IntownOrOneway")
            .appendPath(entityCode)
            .build()
            .toString()
        // Full-screen web view with the internal flow id.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = {},
            bottomBar = {},
            webFlowId = INTERNAL_WEBFLOW_ID,
        )
    }

    // Move-in opens the self-storage page of one location.
    composable<HomeRoutes.LocationRoutes.MoveIn> { backStackEntry ->
        val (entityCode) = backStackEntry.toRoute<HomeRoutes.LocationRoutes.MoveIn>()
        // Entity 0001 with base path /en gives /en/Locations/Self-Storage/0001.
        val url = localizedBaseUrl.buildUpon()
            .appendPath("Locations")
            .appendPath("Self-Storage")
            .appendPath(entityCode)
            .build()
            .toString()
        // Full-screen web view with the internal flow id.
        CommonWebViewScreen(
            url = url,
            navigator = homeNavigator,
            onNavigateUp = homeNavigator::onNavigateUp,
            topBar = {},
            bottomBar = {},
            webFlowId = INTERNAL_WEBFLOW_ID,
        )
    }

    // Location-driven self checkout. Unlike HomeRoutes.SelfCheckout, it leaves
    // setSelfCheckoutAsDefault at the nested host's default.
    composable<HomeRoutes.LocationRoutes.SelfCheckout> { backStackEntry ->
        val args = backStackEntry.toRoute<HomeRoutes.LocationRoutes.SelfCheckout>()
        // The nested host opens on the location described by the route's title, address and entity
        // code.
        SelfCheckoutNavHost(
            onNavigateUp = homeNavigator::onNavigateUp,
            externalNavigator = homeNavigator,
            targetSelfCheckout = SelfCheckoutRoutes.SelfCheckout(
                title = args.title,
                address = args.address,
                entity = args.entityCode,
            ),
        )
    }

    // The screen view event is reported before the route is decoded, on every composition of this
    // destination.
    composable<HomeRoutes.LocationRoutes.RequestPropane> { backStackEntry ->
        TrackScreenViewEvent(UhiFeature.RequestPropane)
        // The first route component is the entity code of the location.
        val (entityCode) = backStackEntry.toRoute<HomeRoutes.LocationRoutes.RequestPropane>()
        // The vehicle step is given as a separate callback, next to the whole navigator.
        RequestPropaneScreen(
            onNavToVehicle = homeNavigator::onNavToVehicle,
            homeNavigator = homeNavigator,
            entityCode = entityCode,
        )
    }

    // The confirm screen gets the navigator and a pop-back callback, passed positionally.
    composable<HomeRoutes.LocationRoutes.RequestPropaneConfirm> {
        // The two arguments are passed in the screen's parameter order: navigator first, then the
        // pop-back callback.
        RequestPropaneConfirmScreen(homeNavigator, homeNavigator::onNavigateUp)
    }
}

/**
 * Appends the mobile dashboard redirect path to any base Uri. Uri is immutable, so the receiver is
 * unchanged and a new Uri is returned.
 */
private fun Uri.toMobileDashboardUrl(): Uri {
    // For a base path /en the result ends in /en/Orders/MobileDashboard/MobileDashboardRedirect.
    // Callers then append the action segment, such as SelfDispatch, SelfReturn or Tips.
    return buildUpon()
        .appendPath("Orders")
        .appendPath("MobileDashboard")
        .appendPath("MobileDashboardRedirect")
        .build()
}
