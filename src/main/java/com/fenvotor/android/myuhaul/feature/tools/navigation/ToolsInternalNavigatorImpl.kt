/*
 * Carries out every move inside the tools section by pushing typed ToolsRoutes destinations onto
 * one NavController. Several calls clear the stack back to a fixed anchor destination (Main or
 * Organizer) before pushing, and many set launchSingleTop, so a repeated tap does not stack a
 * second copy of the current screen. Native-feature actions are turned into a ToolsItems entry and
 * then follow the same path as a tapped tools card.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsItems
import androidx.navigation.NavController

class ToolsInternalNavigatorImpl(private val toolsNavController: NavController) :
    ToolsInternalNavigator {
    override fun onNavigateUp() = toolsNavController.safeNavigateUp()

    override fun navigateToToolsItem(toolsCard: ToolsItems) {
        toolsNavController.navigate(toolsCard.route) {
            // pop up to Main, single top
            popUpTo(ToolsRoutes.Main)
            launchSingleTop = true
        }
    }

    override fun navigateToManageTags() {
        toolsNavController.navigate(ToolsRoutes.TagsManager) {
            // single top
            launchSingleTop = true
        }
    }

    override fun navigateToTagsList() {
        toolsNavController.navigate(ToolsRoutes.ManageTags) {
            // single top
            launchSingleTop = true
        }
    }

    override fun navigateToTripPlanner() {
        toolsNavController.navigate(ToolsRoutes.TripPlanner()) {
            // pop up to Main, single top
            popUpTo(ToolsRoutes.Main)
            launchSingleTop = true
        }
    }

    override fun onNavigateToAddNewOrganizer(
        type: OrganizerItemType,
        itemUid: String?
    ) {
        // Sets no options, so every call pushes a new entry, even when the same screen is already
        // on top.
        toolsNavController.navigate(ToolsRoutes.OrganizerAddOrEditItem(itemUid, type))
    }

    override fun onNavigateToAddOrganizerLocation(locationId: Int?) {
        toolsNavController.navigate(ToolsRoutes.AddOrganizerLocation(locationId)) {
            // single top
            launchSingleTop = true
        }
    }

    override fun onNavigateToLocationSelection(selectedLocationId: Int?) {
        toolsNavController.navigate(ToolsRoutes.OrganizerSelectLocation(selectedLocationId)) {
            // single top
            launchSingleTop = true
        }
    }

    override fun navigateToSearch() {
        toolsNavController.navigate(ToolsRoutes.Search) {
            // pop up to Main, single top
            popUpTo(ToolsRoutes.Main)
            launchSingleTop = true
        }
    }

    override fun onNavigateToUrl(url: Action.Url) {}

    override fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature) {
        // Reusing navigateToToolsItem gives native-feature actions the same popUpTo(Main) and
        // single-top rules as a tapped card.
        navigateToToolsItem(ToolsItems.fromFeature(nativeFeature.uhiFeature))
    }

    override fun onNavigateToOrganizerSortingScreen(
        sourceType: OrganizerSortedListSourceType,
        itemList: List<OrganizerSortingItem>
    ) {
        // The sort source and the item list are both put into the route object, so the screen
        // receives them as navigation arguments.
        toolsNavController.navigate(ToolsRoutes.OrganizerSortingScreen(
                sourceType = sourceType,
                itemList = itemList
            )
        )
    }

    override fun onNavigateToOrganizerSearchScreen(itemList: List<OrganizerSortingItem>) {
        toolsNavController.navigate(ToolsRoutes.OrganizerSearchScreen
        )
    }

    override fun onNavigateToOrganizerAttachmentPreview(uri: String) {
        toolsNavController.navigate(ToolsRoutes.OrganizerAttachmentPreview(
                uri = uri
            )
        )
    }

    override fun navigateOrganizerSettings() {
        toolsNavController.navigate(ToolsRoutes.OrganizerSettings) {
            // pop up to Organizer, single top
            popUpTo(ToolsRoutes.Organizer)
            launchSingleTop = true
        }
    }

    override fun navigateOrganizerTags(selectedIds: List<String>?) {
        // A null selectedIds is passed through into the route unchanged.
        toolsNavController.navigate(ToolsRoutes.OrganizerTags(selectedIds)) {
            // single top
            launchSingleTop = true
        }
    }
}
