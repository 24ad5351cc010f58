/*
 * Registers the deep-link destinations of the root navigation graph. Some destinations match
 * incoming URIs through patterns turned into NavDeepLinks by toNavDeepLinks. Others are reached
 * only by navigating to their typed route. Most destinations log the launching intent, show a
 * redirect or web view screen, and then call onSwapToPersonalAccount. The two web view
 * destinations skip that call when they navigate up early. Both web view destinations rewrite
 * app-scheme links onto localizedBaseUrl, and one of them first filters hosts through
 * isFenvotorWebLink.
 */
package com.fenvotor.android.myuhaul.deeplink

import android.net.Uri
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.R
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.deeplink.screens.AirshipDeepLinkScreen
import com.fenvotor.android.myuhaul.deeplink.screens.AirshipPermissionDeepLink
import com.fenvotor.android.myuhaul.deeplink.screens.NativeRedirectScreen
import com.fenvotor.android.myuhaul.deeplink.screens.NearbyRedirectScreen
import com.fenvotor.android.myuhaul.deeplink.screens.SelfCheckoutRedirectScreen
import com.fenvotor.android.myuhaul.deeplink.screens.ShortDeeplinkRedirectScreen
import com.fenvotor.android.myuhaul.deeplink.screens.TruckForSaleRedirectScreen
import com.fenvotor.android.myuhaul.deeplink.screens.UhiFeatureLocationCheckScreen
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.navigation.RootNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes
import com.cyvalia.fenvotor.utility.log.Logger
import kotlin.reflect.typeOf

private const val TAG = "DeepLinkNavGraphs"

/**
 * All destinations share one rootNavigator, logger and set of tracking managers. localizedBaseUrl
 * is used both by NativeRedirectScreen and as the prefix that replaces the app scheme in web view
 * URLs.
 */
fun NavGraphBuilder.buildDeepLinkNavGraphs(
    rootNavigator: RootNavigator,
    localizedBaseUrl: Uri,
    logger: Logger,
    airshipManager: AirshipManager,
    snowplowManager: SnowplowManager,
    onSwapToPersonalAccount: () -> Unit
) {
    // The https pattern takes any subdomain, while the app-scheme patterns use ".*" wildcards so
    // that any path or query after the prefix still matches.
    composable<RootRoutes.DeeplinkRoutes.NativeRedirect>(
        deepLinks = listOf(
            "https://{subdomain}.fenvotor.com/NativeRedirect/{suffix.*}",
            "fenvotor://NativeRedirect.*",
            "fenvotor://?nativeFeature.*"
        ).toNavDeepLinks()
    ) { navBackStackEntry ->
        LaunchedEffect(Unit) { navBackStackEntry.logDeepLinkIntent(logger, airshipManager, snowplowManager) }
        // The parameters are read from the back stack entry, so they come from whatever deep link
        // or arguments opened this destination.
        NativeRedirectScreen(
            DeepLinkParams.fromNavBackStackEntry(navBackStackEntry, logger),
            rootNavigator,
            logger,
            localizedBaseUrl
        )
        // LaunchedEffect keyed on Unit runs once when the destination enters composition, not on
        // each recomposition.
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    composable<RootRoutes.DeeplinkRoutes.NativeRedirectUrl> { navBackStackEntry ->
        LaunchedEffect(Unit) { navBackStackEntry.logDeepLinkIntent(logger, airshipManager, snowplowManager) }
        // This destination has no deep-link patterns, so the link comes from the route's url
        // field, which is parsed into a Uri. The same screen then handles it as if it had arrived
        // as an intent.
        val route = navBackStackEntry.toRoute<RootRoutes.DeeplinkRoutes.NativeRedirectUrl>()
        NativeRedirectScreen(
            DeepLinkParams.fromNavUri(Uri.parse(route.url), logger),
            rootNavigator,
            logger,
            localizedBaseUrl
        )
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    // The enum argument needs an explicit NavType in typeMap, or the typed route could not encode
    // and decode it.
    composable<RootRoutes.DeeplinkRoutes.UhiFeatureLocationCheckScreen>(
        typeMap = mapOf(typeOf<UhiFeature>() to NavType.EnumType(UhiFeature::class.java))
    ) { navBackStackEntry ->
        val (uhiFeature) = navBackStackEntry.toRoute<RootRoutes.DeeplinkRoutes.UhiFeatureLocationCheckScreen>()
        UhiFeatureLocationCheckScreen(uhiFeature, rootNavigator)
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    // A short link such as one whose path is "/n/abc" on any host ending in "fenvotor.com" matches
    // here, and "abc" fills the id placeholder.
    composable<RootRoutes.DeeplinkRoutes.ShortDeeplinkRedirect>(
        deepLinks = listOf(".*fenvotor.com/n/{id}").toNavDeepLinks()
    ) {
        ShortDeeplinkRedirectScreen(rootNavigator)
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    // There is no deepLinks list here, so this destination opens only by direct navigation to the
    // route; the same holds for the next two.
    composable<RootRoutes.DeeplinkRoutes.NearbyRedirect> {
        NearbyRedirectScreen(rootNavigator)
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    composable<RootRoutes.DeeplinkRoutes.SelfCheckoutRedirect> {
        SelfCheckoutRedirectScreen(rootNavigator)
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    composable<RootRoutes.DeeplinkRoutes.TruckForSaleRedirect> {
        TruckForSaleRedirectScreen(rootNavigator)
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    composable<RootRoutes.DeeplinkRoutes.AirshipPermission>(
        deepLinks = listOf(
            AirshipPermissionDeepLink.AIRSHIP_BIOMETRICS_DEEP_LINK,
            AirshipPermissionDeepLink.AIRSHIP_PUSH_DEEP_LINK,
            AirshipPermissionDeepLink.AIRSHIP_LOCATION_DEEP_LINK
        ).toNavDeepLinks()
    ) { navBackStackEntry ->
        val deepLink = navBackStackEntry.getDeepLinkIntent()?.data?.toString()
        // A null link means the entry was not opened from an intent. The screen then leaves at
        // once instead of rendering with nothing to show.
        if (deepLink == null) {
            LaunchedEffect(Unit) { rootNavigator.onNavigateUp() }
        } else {
            AirshipDeepLinkScreen(rootNavigator::onNavigateUp, deepLink)
        }
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    composable<RootRoutes.DeeplinkRoutes.DeepLinkWebView>(
        deepLinks = listOf(
            "https://.*fenvotor.com/MovingSupplies/Moving-Supplies-Calculator/",
            "https://.*fenvotor.com/Orders/UpdateDropoffInfo/",
            "https://.*fenvotor.com/Orders/PendingAgreement/",
            "https://.*fenvotor.com/Orders/OrderDetails/",
            "fenvotor://MovingSupplies/Moving-Supplies-Calculator/",
            "fenvotor://Orders/UpdateDropoffInfo/",
            "fenvotor://Orders/PendingAgreement/",
            "fenvotor://Orders/OrderDetails/"
        ).toNavDeepLinks()
    ) { navBackStackEntry ->
        val deepLink = navBackStackEntry.getDeepLinkIntent()?.data?.toString()
        LaunchedEffect(Unit) { navBackStackEntry.logDeepLinkIntent(logger, airshipManager, snowplowManager) }
        // A link fails when its https host is not exactly fenvotor.com or a subdomain of it, even
        // if it matched a ".*fenvotor.com" pattern. The early return also skips the
        // personal-account swap below.
        if (deepLink == null || !isFenvotorWebLink(deepLink)) {
            LaunchedEffect(Unit) { rootNavigator.onNavigateUp() }
            return@composable
        }
        // App-scheme links are opened on the localized web site
        val url = deepLink.replace("fenvotor://", "$localizedBaseUrl/")
        CommonWebViewScreen(
            url = url,
            navigator = rootNavigator,
            topBar = { FenvotorTextAppBar(title = "", onBack = rootNavigator::onNavigateUp) },
            {},
            onNavigateUp = rootNavigator::onNavigateUp
        )
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
    composable<RootRoutes.DeeplinkRoutes.LoadContract>(
        deepLinks = listOf("fenvotor://Orders/.*/Load.*").toNavDeepLinks()
    ) { navBackStackEntry ->
        val deepLink = navBackStackEntry.getDeepLinkIntent()?.data?.toString()
        LaunchedEffect(Unit) { navBackStackEntry.logDeepLinkIntent(logger, airshipManager, snowplowManager) }
        // No host check is needed here, because the only pattern accepts app-scheme links, and
        // these are always rewritten onto the localized base.
        if (deepLink == null) {
            LaunchedEffect(Unit) { rootNavigator.onNavigateUp() }
            return@composable
        }
        CommonWebViewScreen(
            url = deepLink.replace("fenvotor://", "$localizedBaseUrl/"),
            navigator = rootNavigator,
            topBar = {
                FenvotorTextAppBar(
                    title = stringResource(R.string.back_to_myuhaul),
                    onBack = rootNavigator::onNavigateUp
                )
            },
            {},
            loggerTag = "LoadContract"
        )
        LaunchedEffect(Unit) { onSwapToPersonalAccount() }
    }
}

/**
 * Accepts every app-scheme link. An https link passes only when its host is fenvotor.com or ends in
 * ".fenvotor.com", which is narrower than the ".*fenvotor.com" patterns. For example, "notuhaul.com"
 * fails this check.
 */
private fun isFenvotorWebLink(deepLink: String): Boolean {
    if (deepLink.startsWith("fenvotor://")) return true
    val uri = Uri.parse(deepLink)
    // A null scheme makes the nullable equals return false, so hostless or relative strings are
    // rejected.
    if (!uri.scheme.equals("https", ignoreCase = true)) return false
    // The host is lowercased so that mixed-case hosts compare equal to the literal domain.
    val host = uri.host?.lowercase() ?: return false
    return host == "fenvotor.com" || host.endsWith(".fenvotor.com")
}

/**
 * Each pattern becomes one NavDeepLink that has only a uriPattern, so matching depends on the URI
 * alone and never on an action or MIME type.
 */
private fun List<String>.toNavDeepLinks(): List<NavDeepLink> {
    return map { pattern ->
        navDeepLink {
            uriPattern = pattern
        }
    }
}
