/*
 * Builds the self checkout navigation: a host composable creates the nav controller, navigator and
 * shared view models, then registers a nested graph for choosing a store location, requesting
 * location and showing the checkout screen, plus three web view routes at the root. Every screen
 * in the graph receives the same SelfCheckoutViewModel and navigator, so store data set in one
 * place is visible to the others. The nested graph starts at location selection unless a target
 * checkout is flagged as the default, in which case it opens the checkout screen directly. The web
 * routes build their URLs from the localized base URL.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

import com.fenvotor.android.myuhaul.core.navigation.FenvotorCustomDeeplink
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.navigation
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.selfcheckout.R
import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs
import com.fenvotor.android.myuhaul.feature.selfcheckout.permission.LocationRequestScreen
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelectLocationScreen
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutScreen
import com.fenvotor.android.myuhaul.feature.selfcheckout.presentation.SelfCheckoutViewModel
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel

/**
 * The default navigator wraps the same navController the NavHost uses, so callers overriding
 * navController should pass a matching navigator. Both view models are resolved here, outside the
 * NavHost, and passed down, so every destination shares one instance rather than getting one per
 * back stack entry.
 */
@Composable
fun SelfCheckoutNavHost(
    onNavigateUp: () -> Unit,
    externalNavigator: SelfCheckoutExternalNavigator,
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController(),
    selfCheckoutNavigator: SelfCheckoutNavigator = SelfCheckoutNavigatorImpl(navController, externalNavigator),
    viewModel: SelfCheckoutViewModel = hiltViewModel(),
    webModel: UhiComposeWebViewViewModel = hiltViewModel(),
    targetSelfCheckout: SelfCheckoutRoutes.SelfCheckout? = null,
    setSelfCheckoutAsDefault: Boolean = false,
) {
    TrackScreenViewEvent(UhiFeature.SelfCheckout)
    val baseUrl = webModel.localizedBaseUrl

    // Keyed on the target, so it reruns only when a different target arrives. With the default
    // flag off, the graph starts at SelectLocation, and a non-null target is then reached by
    // navigating onward here.
    LaunchedEffect(targetSelfCheckout) {
        if (!setSelfCheckoutAsDefault) {
            targetSelfCheckout?.let { chk ->
                viewModel.setStoreData(chk.title, chk.address, chk.entity)
                selfCheckoutNavigator.onNavToSelfCheckout(SelfCheckoutNavArgs(chk.title, chk.address, chk.entity))
            }
        }
    }

    // The start destination is the nested graph's type, so entering the host lands on whichever
    // start destination that graph picks.
    NavHost(
        navController = navController,
        startDestination = SelfCheckoutRoutes,
        modifier = modifier,
    ) {
        addSelfCheckoutNavGraph(
            setSelfCheckoutAsDefault = setSelfCheckoutAsDefault,
            checkout = targetSelfCheckout,
            navigator = selfCheckoutNavigator,
            model = viewModel,
            onNavigateUp = onNavigateUp,
            baseUrl = baseUrl,
            navController = navController,
        )
    }
}

private fun NavGraphBuilder.addSelfCheckoutNavGraph(
    setSelfCheckoutAsDefault: Boolean,
    checkout: SelfCheckoutRoutes.SelfCheckout?,
    navigator: SelfCheckoutNavigator,
    model: SelfCheckoutViewModel,
    onNavigateUp: () -> Unit,
    baseUrl: Uri,
    navController: NavController,
) {
    // When setSelfCheckoutAsDefault is true, start directly at SelfCheckout with provided args
    val startDestination: Any =
        if (setSelfCheckoutAsDefault && checkout != null) {
            // The type is Any because the two branches yield different route classes. The checkout
            // start needs both the flag and a non-null checkout: a flag of true with a null
            // checkout falls back to SelectLocation.
            SelfCheckoutRoutes.SelfCheckout(
                title = checkout.title,
                address = checkout.address,
                entity = checkout.entity,
            )
        } else {
            SelfCheckoutRoutes.SelectLocation
        }

    // Only the location and checkout routes sit in this nested graph; the three web view routes
    // are registered beside it at the host's root.
    navigation<SelfCheckoutRoutes>(startDestination = startDestination) {
        addSelfCheckoutNestedRoutes(
            navigator = navigator,
            model = model,
            onNavigateUp = onNavigateUp,
            setSelfCheckoutAsDefault = setSelfCheckoutAsDefault,
        )
    }

    // Scan And Go Webview Screen - Cart
    composable<SelfCheckoutRoutes.ScanAndGoCart> {
        // For a base of base/en, this yields base/en/SelfCheckout/Cart.
        val urlToLoad = baseUrl.buildUpon().appendPath("SelfCheckout").appendPath("Cart").build().toString()
        // A blank page title falls back to the self checkout string. The app bar's back pops this
        // nav controller, while onNavigateUp is routed to the navigator.
        CommonWebViewScreen(
            url = urlToLoad,
            navigator = navigator,
            topBar = { title ->
                val rTitle = if (title.isBlank()) stringResource(R.string.self_checkout) else title
                FenvotorTextAppBar(
                    title = rTitle,
                    onBack = { navController.navigateUp() },
                )
            },
            {},
            onNavigateUp = navigator::onNavigateUp,
        )
    }

    // Scan And Go Webview Screen - Search
    composable<SelfCheckoutRoutes.ScanAndGoSearch> { backStackEntry ->
        val (query, entity) = backStackEntry.toRoute<SelfCheckoutRoutes.ScanAndGoSearch>()
        // Uri.Builder encodes the parameters. Example: query "tape" with a null entity gives
        // base/SelfCheckout/Results?q=tape; with entity "12" it adds &entity=12.
        val urlToLoad =
            baseUrl
                .buildUpon()
                .appendPath("SelfCheckout")
                .appendPath("Results")
                .appendQueryParameter("q", query)
                .apply { if (entity != null) appendQueryParameter("entity", entity) }
                .build()
                .toString()
        CommonWebViewScreen(
            url = urlToLoad,
            navigator = navigator,
            topBar = { title ->
                val rTitle = if (title.isBlank()) stringResource(R.string.self_checkout) else title
                FenvotorTextAppBar(
                    title = rTitle,
                    onBack = { navController.navigateUp() },
                )
            },
            {},
            onNavigateUp = navigator::onNavigateUp,
        )
    }

    // Scan-Go Webview Screen - DeepLink (BarCode)
    composable<SelfCheckoutRoutes.BarCodeUrl> { backStackEntry ->
        val (urlToLoad) = backStackEntry.toRoute<SelfCheckoutRoutes.BarCodeUrl>()
        // The URL from the route is loaded exactly as given, without the localized base URL.
        CommonWebViewScreen(
            url = urlToLoad,
            navigator = navigator,
            topBar = { title ->
                val rTitle = if (title.isBlank()) stringResource(R.string.self_checkout) else title
                FenvotorTextAppBar(
                    title = rTitle,
                    onBack = { navController.navigateUp() },
                )
            },
            {},
            onNavigateUp = navigator::onNavigateUp,
        )
    }
}

private fun NavGraphBuilder.addSelfCheckoutNestedRoutes(
    navigator: SelfCheckoutNavigator,
    model: SelfCheckoutViewModel,
    onNavigateUp: () -> Unit,
    setSelfCheckoutAsDefault: Boolean,
) {
    // This screen can be opened by the https deep links with subdomains or by the custom scheme
    // pattern; a match enters the nested graph at this screen.
    composable<SelfCheckoutRoutes.SelectLocation>(
        deepLinks = SelfCheckoutHttpsDeepLink.SELF_CHECKOUT.deepLinksWithSubDomain +
            navDeepLink { uriPattern = FenvotorCustomDeeplink.SELF_CHECKOUT },
    ) {
        // Choosing a location hands the chosen store to the navigator, which moves to the checkout
        // screen.
        SelectLocationScreen(
            model,
            onNavigateUp,
            navigator::onNavToSelfCheckout,
        )
    }

    composable<SelfCheckoutRoutes.LocationRequest> {
        // Both callbacks feed the shared model, looking up locations either by postal code or by
        // coordinates.
        LocationRequestScreen(
            { zipCode -> model.getLocationsByPostalCode(zipCode) },
            { lat, lng -> model.getLocationLists(lat, lng) },
        )
    }

    // Self Checkout Screen Start
    composable<SelfCheckoutRoutes.SelfCheckout> { backStackEntry ->
        val route = backStackEntry.toRoute<SelfCheckoutRoutes.SelfCheckout>()
        // Leaving the flow is offered only when self checkout is the start destination
        val onCloseFromSelfCheckout = if (setSelfCheckoutAsDefault) onNavigateUp else null
        // Title, address and entity come from the route arguments of this back stack entry, so a
        // checkout started as the default shows the values copied from the target.
        SelfCheckoutScreen(
            navigator,
            onCloseFromSelfCheckout,
            model,
            title = route.title,
            address = route.address,
            entity = route.entity,
        )
    }
}
