package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SelfCheckoutRoutes {
    @Serializable
    data class BarCodeUrl(val url: String)

    /**
     * Every field defaults to null, so SelfCheckout() can be built with no arguments.
     */
    @Serializable
    data class SelfCheckout(
        val title: String? = null,
        val address: String? = null,
        val entity: String? = null,
    )

    @Serializable
    data object ScanAndGoCart

    @Serializable
    data object LocationRequest

    @Serializable
    data object SelectLocation

    /**
     * entity has no default, so callers must pass null explicitly.
     */
    @Serializable
    data class ScanAndGoSearch(val query: String, val entity: String?)
}
