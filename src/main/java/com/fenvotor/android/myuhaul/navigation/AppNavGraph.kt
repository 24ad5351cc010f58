package com.fenvotor.android.myuhaul.navigation

import com.ramcosta.composedestinations.spec.DestinationSpec
import com.ramcosta.composedestinations.spec.NavGraphSpec
import com.fenvotor.android.myuhaul.nav.deeplink.DeeplinkNavGraph
import com.fenvotor.android.myuhaul.nav.home.HomeNavGraph
import com.fenvotor.android.myuhaul.nav.location.LocationNavGraph
import com.fenvotor.android.myuhaul.nav.login.LoginNavGraph
import com.fenvotor.android.myuhaul.nav.profile.ProfileNavGraph
import com.fenvotor.android.myuhaul.nav.selfcheckout.SelfcheckoutNavGraph
import com.fenvotor.android.myuhaul.nav.support.SupportNavGraph
import com.fenvotor.android.myuhaul.nav.tools.ToolsNavGraph

/**
 * The root navigation graph of the app, holding all feature graphs.
 */
object AppNavGraph : NavGraphSpec {
    /**
     * "root" names this graph itself. Nested graph routes such as "tools" are reachable only
     * because those graphs are listed in nestedNavGraphs below. Navigating to the route of a graph
     * left out of that list fails at runtime.
     */
    override val route: String = "root"

    /** The start destination of this navigation graph = HomeNavGraph. */
    override val startRoute = HomeNavGraph

    /** This property contains all the destinations set directly in this [NavGraphSpec]...
     *  but in our case the root contains only nested graphs, so it is empty!
     */
    override val destinationsByRoute = emptyMap<String, DestinationSpec<*>>()

    /** This property contains all the nested [NavGraphSpec] of this [NavGraphSpec]*/
    override val nestedNavGraphs = listOf(
        HomeNavGraph,
        LocationNavGraph,
        ToolsNavGraph,
        SupportNavGraph,
        ProfileNavGraph,
        LoginNavGraph,
        SelfcheckoutNavGraph,
        DeeplinkNavGraph
    )
}
