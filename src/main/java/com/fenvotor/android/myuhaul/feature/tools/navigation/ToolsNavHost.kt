/*
 * Builds the Tools navigation graph: a NavHost that starts at ToolsRoutes.Main, with composable
 * entries that map each ToolsRoutes type to its screen. Screens get callbacks that go through the
 * navigator for forward moves and either pop the controller or call onNavigateUp for back.
 * Location and tag selections are written into the previous back stack entry's savedStateHandle
 * before navigating up. An optional deep target is navigated to once, guarded by a flag saved
 * across recreation. The web tool routes build their URLs from the view model's localized base
 * URL.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.FenvotorTextAppBar
import com.fenvotor.android.myuhaul.core.data.extension.TrackScreenViewEvent
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.network.embedded.enums.UhiFeature
import com.fenvotor.android.myuhaul.core.search.SearchScreen
import com.fenvotor.android.myuhaul.feature.debugmenu.navigation.DebugMenuNavHost
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreen
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSearchScreen
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsScreen
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingScreen
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.ui.attachments.AttachmentPreviewScreen
import com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor.OrganizerItemEditor
import com.fenvotor.android.myuhaul.feature.organizer.ui.location.AddOrganizerLocationScreen
import com.fenvotor.android.myuhaul.feature.organizer.ui.location.LocationSelectionScreen
import com.fenvotor.android.myuhaul.feature.organizer.ui.tags.ManageTagsScreen
import com.fenvotor.android.myuhaul.feature.organizer.ui.tags.TagsListScreen
import com.fenvotor.android.myuhaul.feature.tools.R
import com.fenvotor.android.myuhaul.feature.tools.ToolsScreen
import com.fenvotor.android.myuhaul.feature.tripplanner.navigation.TripPlannerNavHost
import com.fenvotor.android.myuhaul.feature.web.screen.CommonWebViewScreen
import com.fenvotor.android.myuhaul.feature.web.screen.UhiComposeWebViewViewModel
import kotlin.reflect.typeOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import androidx.compose.animation.AnimatedContentScope

/**
 * The bottom bar slot is shared by the tools, organizer and web screens. The default navigator
 * wraps the same controller and external navigator, so a caller that passes its own controller
 * should also pass a navigator built on it.
 */
@Composable
fun ToolsNavHost(
    bottomBar: @Composable () -> Unit,
    externalNavigator: ToolsExternalNavigator,
    modifier: Modifier = Modifier,
    targetDestination: ToolsRoutes? = null,
    toolsNavController: NavHostController = rememberNavController(),
    navigator: ToolsNavigator = ToolsNavigatorImpl(toolsNavController, externalNavigator),
    model: UhiComposeWebViewViewModel = hiltViewModel()
) {
    // Kept with rememberSaveable so it survives recreation. For example, target Organizer is
    // navigated to once; after a rotation the effect runs again with the flag already true and
    // skips.
    var deepTargetConsumed by rememberSaveable { mutableStateOf(false) }

    // Navigate to the requested deep target only once, also across recreation.
    LaunchedEffect(targetDestination) {
        if (targetDestination != null) {
            if (!deepTargetConsumed) {
                // Pushes the target on top of Main, so going back from it returns to the tools
                // list. The flag is never reset, so a different target passed later is ignored.
                toolsNavController.navigate(targetDestination)
                deepTargetConsumed = true
            }
        }
    }

    // Read here and captured by the three web routes below.
    val localizedBaseUrl = model.localizedBaseUrl
    NavHost(
        navController = toolsNavController,
        startDestination = ToolsRoutes.Main,
        modifier = modifier,
    ) {
        composable<ToolsRoutes.Main> {
            ToolsScreen(bottomBar, navigator,)
        }

        composable<ToolsRoutes.Organizer> { backStackEntry ->
            TrackScreenViewEvent(uhiFeature = UhiFeature.Organizer)
            OrganizerScreen(
                bottomBar,
                {
                    // Back pops the organizer from this controller directly instead of calling
                    // navigator.onNavigateUp.
                    toolsNavController.popBackStack()
                },
                { navigator.navigateOrganizerSettings() },
                { type, uid -> navigator.onNavigateToAddNewOrganizer(type, uid) },
                { navigator.onNavigateToAddOrganizerLocation(null) },
                { locationId -> navigator.onNavigateToAddOrganizerLocation(locationId) },
                { sourceType, itemsList -> navigator.onNavigateToOrganizerSortingScreen(sourceType, itemsList) },
                { itemList -> navigator.onNavigateToOrganizerSearchScreen(itemList) },
                { navigator.onNavigateToOrganizerAttachmentPreview(it) },
                { navigator.navigateToManageTags() },
                { externalNavigator.onNavigateToLogin() },
            )
        }

        // uid and type are taken by destructuring, so they depend on the order of the route's
        // constructor properties.
        composable<ToolsRoutes.OrganizerAddOrEditItem> { backStackEntry ->
            val (uid, type) = backStackEntry.toRoute<ToolsRoutes.OrganizerAddOrEditItem>()
            // Captured so the attachment callback below can turn an attachment into a file URI
            // string.
            val context = LocalContext.current
            OrganizerItemEditor(
                type = type,
                navController = toolsNavController,
                {
                    toolsNavController.popBackStack()
                },
                { locationId -> navigator.onNavigateToLocationSelection(locationId) },
                { attachment ->
                    navigator.onNavigateToOrganizerAttachmentPreview(attachment.getFileUri(context).toString())
                },
                uid = uid,
            )
        }

        composable<ToolsRoutes.OrganizerSettings> {
            OrganizerSettingsScreen(onBack = {
                toolsNavController.popBackStack()
            })
        }

        composable<ToolsRoutes.AddOrganizerLocation> { backStackEntry ->
            val route = backStackEntry.toRoute<ToolsRoutes.AddOrganizerLocation>()
            AddOrganizerLocationScreen(
                locationId = route.locationId,
                onBack = {
                    toolsNavController.popBackStack()
                }
            )
        }

        composable<ToolsRoutes.OrganizerSelectLocation> { backStackEntry ->
            val route = backStackEntry.toRoute<ToolsRoutes.OrganizerSelectLocation>()
            LocationSelectionScreen(
                selectedLocationId = route.selectedLocationId,
                onBack = { locationId ->
                    // Hand the chosen location back to the previous screen.
                    if (locationId != null) {
                        // Only a non-null choice is written, under the key selectedLocationId, so
                        // backing out without a choice leaves any earlier value in the previous
                        // entry untouched.
                        toolsNavController.previousBackStackEntry?.savedStateHandle?.set("selectedLocationId", locationId)
                    }
                    toolsNavController.navigateUp()
                },
                { navigator.onNavigateToAddOrganizerLocation(null) },
                { locationId -> navigator.onNavigateToAddOrganizerLocation(locationId) },
            )
        }

        // The route's item list and source type are not primitive arguments, so each needs a
        // NavType here to be encoded into and decoded from the route. The source type is decoded
        // with the view model's Json instance.
        composable<ToolsRoutes.OrganizerSortingScreen>(
            typeMap = mapOf(
                typeOf<List<OrganizerSortingItem>>() to ToolsRoutes.navTypeSerializer2,
                typeOf<OrganizerSortedListSourceType>() to OrganizerSortedListSourceNavType(model.json),
            )
        ) { backStackEntry: NavBackStackEntry ->
            val route = backStackEntry.toRoute<ToolsRoutes.OrganizerSortingScreen>()
            val sourceType = route.sourceType
            // Converted to an immutable list for the screen. The search callback below passes the
            // original route list instead.
            val itemList = route.itemList.toImmutableList()

            OrganizerSortingScreen(
                {
                    toolsNavController.popBackStack()
                },
                { locationId -> navigator.onNavigateToAddOrganizerLocation(locationId) },
                sourceType,
                { navigator.onNavigateToOrganizerSearchScreen(route.itemList) },
                itemList,
                { uid, type -> navigator.onNavigateToAddNewOrganizer(type, uid) },
            ) {
                navigator.onNavigateToOrganizerAttachmentPreview(it)
            }
        }

        // Registers the same list NavType as the sorting route, since this route also carries an
        // OrganizerSortingItem list.
        composable<ToolsRoutes.OrganizerSearchScreen>(
            typeMap = mapOf(typeOf<List<OrganizerSortingItem>>() to ToolsRoutes.navTypeSerializer2)
        ) {
            OrganizerSearchScreen(
                {
                    toolsNavController.popBackStack()
                },
                { uid, type -> navigator.onNavigateToAddNewOrganizer(type, uid) },
                { navigator.onNavigateToOrganizerAttachmentPreview(it) },
            )
        }

        composable<ToolsRoutes.SmartLabel> {
            TrackScreenViewEvent(uhiFeature = UhiFeature.MyBelongingsOrganizer)
            // Runs once for this entry and pops it right away, after the screen view is recorded,
            // so the route shows no UI and returns to the previous entry.
            LaunchedEffect(Unit) {
                toolsNavController.popBackStack()
            }
        }

        composable<ToolsRoutes.TripPlanner> { backStackEntry: NavBackStackEntry ->
            val route = backStackEntry.toRoute<ToolsRoutes.TripPlanner>()
            // Converts the route into a trip point for the nested planner host. Its back pops this
            // route, and its trailing callback opens the external add-vehicle flow.
            TripPlannerNavHost( point = route.toTripPoint(), navigateUp = { toolsNavController.popBackStack()}) {
                externalNavigator.onNavigateToAddVehicle()
            }
        }

        composable<ToolsRoutes.FindMyStorageUnit> {
            // Appends path segments to the localized base. This URL adds an empty final segment
            // after AssociateStorage, which the order URL below does not.
            val url = localizedBaseUrl.buildUpon()
                .appendPath("Account")
                .appendPath("AssociateStorage")
                .appendPath("")
                .build()
                .toString()
            // Back works both from the app bar and from onNavigateUp, each through
            // navigator.onNavigateUp, unlike the organizer routes, which pop the controller
            // directly.
            CommonWebViewScreen(
                url = url,
                navigator,
                {
                    FenvotorTextAppBar(
                        stringResource(R.string.find_my_storage_unit),
                        onBack = navigator::onNavigateUp,
                    )
                },
                bottomBar,
                onNavigateUp = navigator::onNavigateUp,
            )
        }

        composable<ToolsRoutes.AddOrderToYourAccount> {
            val url = localizedBaseUrl.buildUpon()
                .appendPath("Account")
                .appendPath("AssociateOrder")
                .build()
                .toString()
            CommonWebViewScreen(
                url = url,
                navigator,
                {
                    FenvotorTextAppBar(
                        stringResource(R.string.associate_order),
                        onBack = navigator::onNavigateUp,
                    )
                },
                bottomBar,
                onNavigateUp = navigator::onNavigateUp,
            )
        }

        composable<ToolsRoutes.MovingSuppliesCalculator> {
            val url = localizedBaseUrl.buildUpon()
                .appendPath("MovingSupplies")
                .appendPath("Moving-Supplies-Calculator")
                .build()
                .toString()
            CommonWebViewScreen(
                url = url,
                navigator,
                {
                    FenvotorTextAppBar(
                        stringResource(R.string.moving_supplies_calculator),
                        onBack = navigator::onNavigateUp,
                    )
                },
                bottomBar,
                onNavigateUp = navigator::onNavigateUp,
            )
        }

        composable<ToolsRoutes.DebugMenu> {
            // Passes the external navigator on, since ToolsExternalNavigator also extends
            // DebugMenuExternalNavigator.
            DebugMenuNavHost(onExit = navigator::onNavigateUp, externalNavigator)
        }

        composable<ToolsRoutes.DebugMenu> {
            DebugMenuNavHost(onExit = navigator::onNavigateUp, externalNavigator)
        }

        composable<ToolsRoutes.OrganizerAttachmentPreview> { backStackEntry ->
            val route = backStackEntry.toRoute<ToolsRoutes.OrganizerAttachmentPreview>()
            // The URI string travels as a route argument and goes straight to the preview screen.
            AttachmentPreviewScreen(uri = route.uri, onBack = navigator::onNavigateUp)
        }

        composable<ToolsRoutes.Search> {
            // Each card action type goes to its matching navigator call. Action.Unknown is only
            // logged, so tapping such a card navigates nowhere.
            SearchScreen(
                onBack = { navigator.onNavigateUp() },
                { card ->
                    when (val action = card.action) {
                        is Action.NativeFeature -> navigator.onNavigateToNativeFeature(action)
                        is Action.Url -> navigator.onNavigateToUrl(action)
                        Action.Unknown -> Log.e("SearchScreen", "Unknown action type: $action")
                    }
                },
            )
        }

        composable<ToolsRoutes.OrganizerTags> { backStackEntry: NavBackStackEntry ->
            val (selectedIds) = backStackEntry.toRoute<ToolsRoutes.OrganizerTags>()
            // A null selectedIds in the route stays null rather than becoming an empty set.
            TagsListScreen(
                selectedIds = selectedIds?.toImmutableSet(),
                true,
                onBack = { selectedTagIds ->
                    // Hand the chosen tags back to the previous screen as a comma-separated list.
                    if (selectedTagIds != null) {
                        // Only a non-null result is written. For example, ids a and b become the
                        // single string a,b.
                        toolsNavController.previousBackStackEntry?.savedStateHandle
                            ?.set("ORGANIZER_SELECTED_TAGS_IDS", selectedTagIds.joinToString(","))
                    }
                    toolsNavController.navigateUp()
                },
            )
        }

        composable<ToolsRoutes.TagsManager> {
            // Opened with no preselection and false as the second argument. Back only pops and
            // writes nothing to the previous entry.
            TagsListScreen(
                selectedIds = null,
                false,
                onBack = {
                    toolsNavController.popBackStack()
                },
            )
        }

        composable<ToolsRoutes.ManageTags> {
            // Receives no back or result callbacks from this graph.
            ManageTagsScreen()
        }
    }
}

// Tools destination content; currently renders nothing.
internal val toolsComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backstackEntry ->
}
