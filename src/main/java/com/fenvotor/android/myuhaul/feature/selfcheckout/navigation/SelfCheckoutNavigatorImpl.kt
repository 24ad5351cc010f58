/*
 * Presents the full self-checkout navigator by splitting calls two ways. Calls from the external
 * contract are delegated with Kotlin's by to the injected external navigator. Each internal call
 * is forwarded unchanged to a SelfCheckoutInternalNavigatorImpl built on the same controller, so
 * the flow's navigation rules stay in one class.
 */
package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

import androidx.navigation.NavHostController
import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs

class SelfCheckoutNavigatorImpl(
    private val selfCheckoutNavController: NavHostController,
    private val selfCheckoutExternalNavigator: SelfCheckoutExternalNavigator
) : SelfCheckoutNavigator, SelfCheckoutInternalNavigator, SelfCheckoutExternalNavigator by selfCheckoutExternalNavigator {

    /**
     * The helper is built once per instance, so every internal move acts on the controller passed
     * in here.
     */
    private val selfCheckoutInternalNavigator =
        SelfCheckoutInternalNavigatorImpl(selfCheckoutNavController)

    override fun onNavToBarCode(url: String) =
        selfCheckoutInternalNavigator.onNavToBarCode(url)

    override fun onNavToCart() =
        selfCheckoutInternalNavigator.onNavToCart()

    override fun onNavToSearch(query: String, entity: String?) =
        selfCheckoutInternalNavigator.onNavToSearch(query, entity)

    override fun onNavToSelfCheckout(selfCheckoutNavArgs: SelfCheckoutNavArgs) =
        selfCheckoutInternalNavigator.onNavToSelfCheckout(selfCheckoutNavArgs)

    override fun onNavigateUp() =
        selfCheckoutInternalNavigator.onNavigateUp()

    override fun onResetShopping() =
        selfCheckoutInternalNavigator.onResetShopping()
}
