/*
 * Lists the home feature's HTTPS deep-link paths and gathers them, together with the self-checkout
 * and profile links, into one list for the navigation host.
 */
package com.fenvotor.android.myuhaul.feature.home.navigation

import androidx.navigation.NavDeepLink
import com.fenvotor.android.myuhaul.core.navigation.HttpsDeepLink
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain
import com.fenvotor.android.myuhaul.feature.selfcheckout.navigation.SelfCheckoutHttpsDeepLink
import com.fenvotor.android.myuhaul.profile.navigation.ProfileHttpsDeepLink

const val HOME_LOGGED_IN_HOST_NAME = "Home"

/**
 * The trailing slash lets entries append a segment directly, so Rental becomes
 * "mover.example/Home/Rental".
 */
const val HOME_BASE_PATH = "mover.example/Home/"

enum class HomeHttpsDeepLink(override val featureName: String, override val basePath: String) :
    HttpsDeepLink {
    HOME(HOME_LOGGED_IN_HOST_NAME, HOME_BASE_PATH),
    Rental("rental", "${HOME_BASE_PATH}Rental"),
    /**
     * Shares the feature name "rental" with Rental and differs only by path.
     */
    Services("rental", "${HOME_BASE_PATH}Services");

    companion object {
        /**
         * All HTTPS deep links mapped to [NavDeepLink] objects
         */
        val allHttpsDeepLinksToNavHost = HomeHttpsDeepLink.entries.map { entry ->
            entry.deepLinksWithSubDomain
        }.flatten().plus(
            SelfCheckoutHttpsDeepLink.allHttpsDeepLinksToNavHost
        ).plus(
            ProfileHttpsDeepLink.allHttpsDeepLinksToNavHost
        )
    }
}
