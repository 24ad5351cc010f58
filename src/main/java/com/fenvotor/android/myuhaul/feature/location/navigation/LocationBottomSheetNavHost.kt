/*
 * Hosts the location finder's bottom sheet as a navigation graph with four typed routes: search
 * menu, location list, store info and a store review web page. The graph builder is remembered
 * against the view model, controller, navigators, trip planner callback and localized base URL, so
 * it is rebuilt only when one of those changes. Screens read and report state through the shared
 * LocationFinderViewModel, and moves between routes go through the NavHostController. Service taps
 * are handed to the view model together with both navigators. Navigation always starts at the
 * search menu.
 */
package com.fenvotor.android.myuhaul.feature.location.navigation

import android.annotation.SuppressLint

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.toRoute

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.component.mapnavigation.models.TripPoint
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.feature.location.LocationFinderViewModel
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.LocationListScreen
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.MenuScreen
import com.fenvotor.android.myuhaul.feature.location.ui.layout.bottomsheet.StoreInfoScreen
import com.fenvotor.android.myuhaul.feature.location.ui.layout.maps.MapViewIntent
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel

/**
 * The composable takes no Modifier parameter, so the lint check that asks for one is suppressed.
 */
@SuppressLint("ComposeModifierMissing")
@Composable
fun LocationBottomSheetNavHost(
    navController: NavHostController,
    viewModel: LocationFinderViewModel,
    locationNavigator: LocationNavigator,
    externalNavigator: LocationExternalNavigator,
    onNavToTripPlanner: (TripPoint) -> Unit,
    locationWebViewViewModel: UhiComposeWebViewViewModel = hiltViewModel(),
) {
    // The builder captures this value and also uses it as a remember key, so a new base URL
    // rebuilds the graph.
    val localizedBaseUrl = locationWebViewViewModel.localizedBaseUrl
    // Every captured value is a key, so the builder never keeps a stale controller, callback or
    // URL after recomposition supplies a new one.
    val buildNavGraph = remember(
        viewModel,
        navController,
        onNavToTripPlanner,
        locationNavigator,
        externalNavigator,
        localizedBaseUrl,
    ) {
        // An anonymous extension function on NavGraphBuilder, passed as the builder argument that
        // NavHost expects.
        fun NavGraphBuilder.() {
            composable<LocationBottomSheetRoutes.SearchMenu> {
                MenuScreen(viewModel = viewModel)
            }
            composable<LocationBottomSheetRoutes.LocationList> {
                LocationListScreen(
                    onBack = {
                        viewModel.resetLocationList()
                        navController.navigate(LocationBottomSheetRoutes.SearchMenu) {
                            // popUpTo is not inclusive here, so it clears entries above the menu
                            // and keeps the menu itself; launchSingleTop then reuses that entry
                            // instead of stacking a second copy.
                            popUpTo(LocationBottomSheetRoutes.SearchMenu)
                            launchSingleTop = true
                        }
                    },
                    viewModel = viewModel,
                )
            }
            composable<LocationBottomSheetRoutes.StoreInfo> {
                // Closing clears the selected location before popping, so the map selection
                // matches the closed sheet.
                StoreInfoScreen(
                    onClose = {
                        viewModel.onMapIntent(MapViewIntent.OnLocationSelected(location = null))
                        navController.popBackStack()
                    },
                    onNavToTechnicianLocation = onNavToTripPlanner,
                    onLocationClick = { locationId ->
                        navController.navigate(LocationBottomSheetRoutes.StoreReview(locationId))
                    },
                    onServiceClick = { service ->
                        viewModel.onServiceClick(service, externalNavigator, locationNavigator)
                    },
                    viewModel = viewModel,
                )
            }
            composable<LocationBottomSheetRoutes.StoreReview> {
                // The entity number comes from the typed StoreReview route arguments that
                // onLocationClick pushed.
                val storeReviewLocationId =
                    it.toRoute<LocationBottomSheetRoutes.StoreReview>().entityNumber
                TrackScreenViewEvent(uhiFeature = UhiFeature.LocationReviews)
                // appendPath adds encoded segments: for example, a base ending in /en and an
                // entity number of 42 give a path ending in /en/Locations/Reviews-for-modal-42.
                CommonWebViewScreen(
                    url = localizedBaseUrl.buildUpon().appendPath("Locations").appendPath("Reviews-for-modal-$storeReviewLocationId").build()
                        .toString(),
                    navigator = externalNavigator,
                    topBar = { title ->
                        // Fall back to the generic title while the page has none
                        FenvotorTextAppBar(
                            title = if (title.isBlank()) stringResource(R.string.reviews) else title,
                            onBack = { navController.navigateUp() },
                        )
                    },
                    {},
                    modifier = Modifier.fillMaxSize(),
                    onNavigateUp = { navController.navigateUp() },
                )
            }
        }
    }

    // The remembered builder supplies the destinations, and the search menu is the first screen
    // shown.
    NavHost(
        navController = navController,
        startDestination = LocationBottomSheetRoutes.SearchMenu,
        builder = buildNavGraph,
    )
}

// Composable content that draws nothing.
internal val emptyBottomSheetContent: @Composable () -> Unit = {}
