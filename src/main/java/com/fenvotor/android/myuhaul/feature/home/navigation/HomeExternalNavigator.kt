/*
 * Declares the callbacks the home feature uses to leave its own graph. It extends the support,
 * profile, self-checkout and web navigator contracts, so a single implementation handles all of
 * them.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.feature.selfcheckout.navigation.SelfCheckoutExternalNavigator
import com.fenvotor.android.myuhaul.feature.support.navigation.SupportExternalNavigator
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator
import com.fenvotor.android.myuhaul.profile.navigation.ProfileExternalNavigator

interface HomeExternalNavigator : SupportExternalNavigator, ProfileExternalNavigator,
    SelfCheckoutExternalNavigator, WebExternalNavigator {
    fun onNavToOrders()
    fun onNavigateToTruckSales()
    fun onNavigateToUrl(url: Action.Url)
    /**
     * When callers omit flowId, it defaults to "FenvotorApp".
     */
    fun onNavigateToWebFlow(url: Action.Url, flowId: String = "FenvotorApp")
    /**
     * Takes the link as a plain string, unlike the url methods above, which take an Action.Url.
     */
    fun onNavigateToDeepLink(url: String)
    fun onNavToRoadsideAssistance()
    fun onOpenLoginModalAtHome()
    fun onNavToEntity(entityCode: String)
}
