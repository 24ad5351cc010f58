package com.fenvotor.android.myuhaul.feature.order.navigation

import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

interface OrderExternalNavigator : WebExternalNavigator {
    fun onNavigateToUrl(url: Action.Url)
    /**
     * Gets deep links the checklist screen could not route in-app.
     */
    fun onNavigateToDeepLink(url: String)
}
