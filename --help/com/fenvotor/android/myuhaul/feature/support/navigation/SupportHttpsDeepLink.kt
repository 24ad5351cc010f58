package com.fenvotor.android.myuhaul.feature.support.navigation

import com.fenvotor.android.myuhaul.core.navigation.HttpsDeepLink
import com.fenvotor.android.myuhaul.core.navigation.deepLinksWithSubDomain
import androidx.navigation.NavDeepLink

enum class SupportHttpsDeepLink(
    override val featureName: String,
    override val basePath: String
) : HttpsDeepLink {
    RoadsideAssistance("Roadside Assistance", "truckrental.example/Help/"),
    FAQS("FAQs", "truckrental.example/FrequentlyAskedQuestions/"),
    CONTACT_US("Contact Us", "truckrental.example/Contact/"),
    /**
     * Shares CONTACT_US's feature name and path; only the {queue} query placeholder tells the two
     * apart.
     */
    LIVE_CHAT("Contact Us", "truckrental.example/Contact/?queue={queue}");

    companion object {
        /**
         * Flattens every entry's deep-link list into one list, in declaration order.
         */
        val allHttpsDeepLinksToNavHost: List<NavDeepLink> = entries.map { it.deepLinksWithSubDomain }.flatten()
    }
}
