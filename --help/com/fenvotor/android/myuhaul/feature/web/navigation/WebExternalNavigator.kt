package com.fenvotor.android.myuhaul.feature.web.navigation

import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart

/**
 * Navigation requests that web screens hand to the host. Callers of onNavToNewWebModal may omit
 * title, which then defaults to an empty string.
 */
interface WebExternalNavigator {
    fun onOpenLoginAtWeb()
    fun onNavToOrders(showOrderRedesign : Boolean, orderUrl: String)
    fun onNavToSingleEntityLocation(entity: String)
    // open new web flow
    fun onNavToWebFlow(config: HybridWebFlowStart)
    // open self checkout from web
    fun onNavToSelfCheckoutFromWeb()
    // open smart label from web
    fun onNavToSmartLabelFromWeb()
    // open new web flow in a new modal
    fun onNavToNewWebModal(url: String, title :String = "")
    fun onNavToTripPlanner()
}
