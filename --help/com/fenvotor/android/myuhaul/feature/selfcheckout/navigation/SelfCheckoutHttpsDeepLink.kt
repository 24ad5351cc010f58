package com.fenvotor.android.myuhaul.feature.selfcheckout.navigation

import com.fenvotor.android.myuhaul.core.navigation.HttpsDeepLink
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain

enum class SelfCheckoutHttpsDeepLink(
    override val featureName: String,
    override val basePath: String
) : HttpsDeepLink {

    SELF_CHECKOUT(
        featureName = "Self Checkout",
        basePath = "company.example/Scan/"
    );

    companion object {
        /**
         * Each entry expands into its subdomain deep links, flattened into one list for the nav
         * host.
         */
        val allHttpsDeepLinksToNavHost = entries.map {
            it.deepLinksWithSubDomain
        }.flatten()
    }

}
