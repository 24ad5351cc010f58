/*
 * Declares the "support" navigation graph, which opens on SupportScreenDestination. The graph
 * finds each of its six destinations through a map keyed by route string. The start route is also
 * one of the listed entries, so the graph can resolve it.
 */
package com.fenvotor.android.myuhaul.nav.support

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.ramcosta.composedestinations.spec.Route
import com.fenvotor.android.myuhaul.nav.support.destinations.ContactUsScreenDestination
import com.fenvotor.android.myuhaul.nav.support.destinations.LegalAgreementDestination
import com.fenvotor.android.myuhaul.nav.support.destinations.PrivacyScreenDestination
import com.fenvotor.android.myuhaul.nav.support.destinations.ResourceScreenDestination
import com.fenvotor.android.myuhaul.nav.support.destinations.ResourceVideosScreenDestination
import com.fenvotor.android.myuhaul.nav.support.destinations.SupportDirectionDestination
import com.fenvotor.android.myuhaul.nav.support.destinations.SupportScreenDestination

object SupportNavGraph : NavGraphSpec {
    override val route: String = "support"
    override val startRoute: Route = SupportScreenDestination

    /**
     * associateBy keys each object by its route. If two objects had the same route, only the later
     * one would be kept, so every route string must stay unique.
     */
    override val destinationsByRoute: Map<String, DestinationSpec<*>> = listOf<SupportDirectionDestination>(
        PrivacyScreenDestination,
        SupportScreenDestination,
        ContactUsScreenDestination,
        LegalAgreementDestination,
        ResourceScreenDestination,
        ResourceVideosScreenDestination,
    ).associateBy { it.route }

}
