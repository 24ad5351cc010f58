/*
 * Hosts the TripMap, MapPreview and MapNavigation screens in one nested graph that shares a
 * TripPlannerViewModel. An optional incoming TripPoint is handed to the view model's
 * mapNavigationManager. That point, together with whether navigation is already running, picks the
 * first screen. Screen callbacks switch between the three destinations, each time clearing back to
 * Root. Leaving the planner and adding a vehicle are passed out to the caller.
 */
package com.fenvotor.android.myuhaul.feature.tripplanner.navigation

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.tripplanner.TripPlannerViewModel
import com.fenvotor.android.myuhaul.feature.tripplanner.mapnavigation.MapNavigationScreen
import com.fenvotor.android.myuhaul.feature.tripplanner.mappreview.MapPreviewScreen
import com.fenvotor.android.myuhaul.feature.tripplanner.tripmap.TripMapScreen

/**
 * Suppresses the Compose lint rule on parameter order, since required callbacks are mixed with
 * defaulted parameters here.
 */
@SuppressLint("ComposeParameterOrder")
@Composable
fun TripPlannerNavHost(
    point: TripPoint? = null,
    navigateUp: () -> Unit,
    model: TripPlannerViewModel = hiltViewModel(),
    navController: NavHostController = rememberNavController(),
    onNavigateToAddVehicle: () -> Unit
) {

    // A passed-in point is added to the shared manager during composition, before the graph below
    // is built; with no point the manager is left untouched.
    model.mapNavigationManager.apply {
        point?.let {
            addTripPoint(point)
        }
    }

    val isShowPreview by model.showPreviewFlow.collectAsState()

    TrackScreenViewEvent(UhiFeature.TripPlanner)
    // The host starts at Root, a nested graph, so the first visible screen is the startDestination
    // chosen below.
    NavHost(navController = navController, startDestination = TripPlannerRoutes.Root) {
        // A running navigation takes priority over a new point, so MapNavigation is shown even
        // when point is set. A point without navigation opens MapPreview; otherwise TripMap.
        val startDestination = if (model.isCurrentlyNavigating()) {
            TripPlannerRoutes.MapNavigation
        } else if (point != null) {
            TripPlannerRoutes.MapPreview
        } else {
            TripPlannerRoutes.TripMap
        }

        navigation<TripPlannerRoutes.Root>(startDestination = startDestination) {
            composable<TripPlannerRoutes.MapNavigation> {
                // Switching to TripMap stops the manager's navigation before navigating, so the
                // route preview is not shown over a live trip.
                MapNavigationScreen(model.mapNavigationManager,
                    model.fuseClient,
                    goBack = {
                        navigateUp()
                    },
                    navigateToVehicleDeliveryRoutePreview = {
                        model.mapNavigationManager.stopNavigation()
                        navController.navigate(TripPlannerRoutes.TripMap) {
                            // Pops everything above Root, keeping Root itself. With
                            // launchSingleTop this avoids stacking a duplicate, so only one
                            // planner screen sits on Root.
                            popUpTo(TripPlannerRoutes.Root)
                            launchSingleTop = true
                        }
                    })
            }
            composable<TripPlannerRoutes.TripMap> {
                TripMapScreen(
                    onNavigate = {
                        navController.navigate(TripPlannerRoutes.MapPreview) {
                            popUpTo(TripPlannerRoutes.Root)
                            launchSingleTop = true
                        }
                    },
                    onBackClick = { navigateUp() },
                    onNavigateToAddVehicle = onNavigateToAddVehicle)
            }
            composable<TripPlannerRoutes.MapPreview> {
                MapPreviewScreen(
                    onBack = {
                        navController.navigate(TripPlannerRoutes.TripMap) {
                            // Back from the preview navigates forward to TripMap instead of
                            // popping, because nothing but Root is kept below MapPreview.
                            popUpTo(TripPlannerRoutes.Root)
                            launchSingleTop = true
                        }
                    },
                    onStartNavigation = {
                        navController.navigate(TripPlannerRoutes.MapNavigation) {
                            popUpTo(TripPlannerRoutes.Root)
                            launchSingleTop = true
                        }
                    },
                    onNavigateToAddVehicle = onNavigateToAddVehicle)
            }
        }
    }
}
