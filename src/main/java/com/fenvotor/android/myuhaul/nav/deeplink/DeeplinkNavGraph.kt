/*
 * Declares the deep-link navigation graph. The graph sits under its own route and starts at the
 * deep link screen. It maps each of its three destinations by route so navigation can resolve
 * them.
 */
package com.fenvotor.android.myuhaul.nav.deeplink

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.deeplink.destinations.DeepLinkScreenDestination
import com.fenvotor.android.myuhaul.nav.deeplink.destinations.DeepLinkShortUrlScreenDestination
import com.fenvotor.android.myuhaul.nav.deeplink.destinations.DeepLinkWebScreenDestination
import com.fenvotor.android.myuhaul.nav.deeplink.destinations.DeeplinkTypedDestination

object DeeplinkNavGraph : NavGraphSpec {
    override val route: String = "deeplink"

    override val startRoute: Route = DeepLinkScreenDestination

    /**
     * Entries are keyed by each destination's full route, including its query pattern. If two
     * destinations shared a route, associateBy would keep only the last one.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<DeeplinkTypedDestination<*>>(
        DeepLinkScreenDestination,
        DeepLinkShortUrlScreenDestination,
        DeepLinkWebScreenDestination,
    ).associateBy { it.route }
}
