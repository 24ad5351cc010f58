package com.fenvotor.android.myuhaul.feature.web.navigation

import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart

/**
 * Preview implementation that does nothing
 */
class PreviewWebExternalNavigatorImpl : WebExternalNavigator {
    /**
     * Every callback is a no-op, so previews can render screens that need a navigator without
     * navigating anywhere.
     */
    override fun onOpenLoginAtWeb(): Unit = Unit
    override fun onNavToOrders(showOrderRedesign: Boolean, orderUrl: String) { }
    override fun onNavToSingleEntityLocation(entity: String) { }
    override fun onNavToWebFlow(config: HybridWebFlowStart) { }
    override fun onNavToSelfCheckoutFromWeb() { }
    override fun onNavToSmartLabelFromWeb() { }
    override fun onNavToNewWebModal(url: String, title :String) { }
    override fun onNavToTripPlanner() { }
}
