/*
 * Builds the location feature's navigation graph inside its own NavHost, logs a screen view, and
 * navigates once to a caller-supplied target route, placing it on top of the Main start
 * destination. buildNavGraph registers four typed routes. Three of them show
 * LocationFinderMainScreen with no argument, an entity code or a services query, and the fourth
 * shows an in-tab web page. Every screen gets the same bottom bar, navigator and external
 * navigator, and the default navigator wraps the same controller the host uses.
 */
package com.fenvotor.android.myuhaul.feature.location.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navDeepLink
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.location.ui.layout.LocationFinderMainScreen
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen

@Composable
fun LocationNavHost(
    externalNavigator: LocationExternalNavigator,
    bottomBar: @Composable () -> Unit,
    targetDestination: LocationRoutes? = null,
    locationNavController: NavHostController = rememberNavController(),
    navigator: LocationNavigator = LocationNavigatorImpl(locationNavController, externalNavigator)
) {
    TrackScreenViewEvent(UhiFeature.Locations)

    // Survives configuration changes so the deep target is only navigated to once
    val deepTargetConsumed = rememberSaveable { mutableStateOf(false) }

    // The effect is keyed on the target, so it reruns when the target changes. Because the flag is
    // never cleared, only the first non-null target is followed and any later one is skipped.
    LaunchedEffect(targetDestination) {
        if (targetDestination != null && !deepTargetConsumed.value) {
            locationNavController.navigate(targetDestination)
            // The target is marked as used only after navigate is issued. Since Main stays the
            // start destination, the target sits above it and back returns to Main.
            deepTargetConsumed.value = true
        }
    }

    // The graph is built fresh here from buildNavGraph, so every route shares the composable
    // arguments passed into this host.
    NavHost(
        navController = locationNavController,
        startDestination = LocationRoutes.Main
    ) {
        buildNavGraph(
            bottomBar = bottomBar,
            navigator = navigator,
            externalNavigator = externalNavigator,
            navGraphBuilder = this
        )
    }
}

private fun buildNavGraph(
    bottomBar: @Composable () -> Unit,
    navigator: LocationNavigator,
    externalNavigator: LocationExternalNavigator,
    navGraphBuilder: NavGraphBuilder
) {
    with(navGraphBuilder) {
        // The bare finder deep link carries no arguments and opens Main.
        composable<LocationRoutes.Main>(
            deepLinks = listOf(
                navDeepLink { uriPattern = "fenvotor://fenvotor/compose/location_finder" }
            )
        ) {
            LocationFinderMainScreen(
                bottomBar = bottomBar,
                navigator = navigator,
                externalNavigator = externalNavigator
            )
        }

        // The {entityCode} placeholder fills the route's entityCode property, so a link ending in
        // /location_finder/ABC reaches this screen with entityCode "ABC", read back through
        // toRoute.
        composable<LocationRoutes.SingleEntityScreen>(
            deepLinks = listOf(
                navDeepLink { uriPattern = "fenvotor://fenvotor/compose/location_finder/{entityCode}" }
            )
        ) { backStackEntry ->
            val entityCode = backStackEntry.toRoute<LocationRoutes.SingleEntityScreen>().entityCode
            LocationFinderMainScreen(
                bottomBar = bottomBar,
                navigator = navigator,
                externalNavigator = externalNavigator,
                entityCode = entityCode,
            )
        }

        // This route has no deep link, so it is reached only by navigating to a
        // MenuSearchWithQuery route, and its query string is handed to the finder screen.
        composable<LocationRoutes.MenuSearchWithQuery> { backStackEntry ->
            val query = backStackEntry.toRoute<LocationRoutes.MenuSearchWithQuery>().selectedServicesQueryString
            LocationFinderMainScreen(bottomBar, navigator, externalNavigator, query = query)
        }

        composable<LocationRoutes.InTabUrl> {
            // The whole route is decoded: its url is loaded, and a null title becomes an empty
            // app-bar title.
            val url = it.toRoute<LocationRoutes.InTabUrl>()

            // The app-bar back arrow and the screen's own up action both go through the same
            // navigator.onNavigateUp.
            CommonWebViewScreen(
                url = url.url,
                navigator = navigator,
                topBar = {
                    FenvotorTextAppBar(
                        title = url.title.orEmpty(),
                        onBack = navigator::onNavigateUp,
                    )
                },
                bottomBar,
                onNavigateUp = navigator::onNavigateUp,
            )
        }
    }
}
