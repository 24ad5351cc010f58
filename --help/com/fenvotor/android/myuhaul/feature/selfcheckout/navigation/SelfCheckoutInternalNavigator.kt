package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

import com.fenvotor.android.myuhaul.feature.selfcheckout.model.SelfCheckoutNavArgs

interface SelfCheckoutInternalNavigator {
    fun onNavToBarCode(url: String)
    fun onNavToCart()
    /**
     * The defaults let search open with an empty query and no entity.
     */
    fun onNavToSearch(query: String = "", entity: String? = null)
    fun onNavToSelfCheckout(selfCheckoutNavArgs: SelfCheckoutNavArgs)
    fun onNavigateUp()
    fun onResetShopping()
}
