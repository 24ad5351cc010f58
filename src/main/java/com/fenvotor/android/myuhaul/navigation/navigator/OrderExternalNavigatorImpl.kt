/*
 * Handles the order feature's outgoing navigation on the root NavController. Every
 * WebExternalNavigator call is delegated to a WebExternalNavigatorImpl built on that same
 * controller, so only deep links and Action.Url handling live here.
 */
package com.fenvotor.android.myuhaul.navigation.navigator

import androidx.navigation.NavController
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.order.navigation.OrderExternalNavigator
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.navigation.RootRoutes

class OrderExternalNavigatorImpl(
    private val rootNavController: NavController,
) : OrderExternalNavigator, WebExternalNavigator by WebExternalNavigatorImpl(rootNavController) {

    override fun onNavigateToDeepLink(url: String) {
        rootNavController.navigate(RootRoutes.DeeplinkRoutes.NativeRedirectUrl(url))
    }

    override fun onNavigateToUrl(
        url: Action.Url,
    ) {
        // Only urlToLoad and title are read from the Action.Url, and a null title reaches the
        // modal as an empty string.
        rootNavController.navigate(
            RootRoutes.WebViewModal(
                url = url.urlToLoad,
                title = url.title ?: ""
            )
        )
    }
}
