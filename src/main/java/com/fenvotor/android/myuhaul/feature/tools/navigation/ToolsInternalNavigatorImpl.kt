package com.fenvotor.android.myuhaul.feature.tools.navigation

import com.fenvotor.android.myuhaul.core.navigation.safeNavigateUp
import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsItems
import r3.U_2
import r3.v_2

/**
 * Each request becomes a route on this one controller; the "b = true" lines, labeled single top,
 * stop repeated taps from stacking copies.
 */
class ToolsInternalNavigatorImpl(private val toolsNavController: v_2) :
    ToolsInternalNavigator {
    override fun onNavigateUp() = toolsNavController.safeNavigateUp()

    override fun navigateToToolsItem(toolsCard: ToolsItems) {
        // Popping to Main first leaves Main directly beneath whichever tool opens, so going back
        // lands on Main rather than the previous tool.
        toolsNavController.d(toolsCard.route) {
            // pop up to Main, single top
            U_2.c(this, ToolsRoutes.Main)
            b = true
        }
    }

    override fun navigateToManageTags() {
        toolsNavController.d(ToolsRoutes.TagsManager) {
            // single top
            b = true
        }
    }

    override fun navigateToTagsList() {
        toolsNavController.d(ToolsRoutes.ManageTags) {
            // single top
            b = true
        }
    }

    override fun navigateToTripPlanner() {
        toolsNavController.d(ToolsRoutes.TripPlanner) {
            // pop up to Main, single top
            U_2.c(this, ToolsRoutes.Main)
            b = true
        }
    }

    override fun onNavigateToAddNewOrganizer(
        type: OrganizerItemType,
        itemUid: String?
    ) {
        // This push takes no options block, so it gets neither the pop-up nor the single-top
        // setting used by the other screens.
        v_2.f(toolsNavController, ToolsRoutes.OrganizerAddOrEditItem(itemUid, type))
    }

    override fun onNavigateToAddOrganizerLocation(locationId: Int?) {
        toolsNavController.d(ToolsRoutes.AddOrganizerLocation(locationId)) {
            // single top
            b = true
        }
    }

    override fun onNavigateToLocationSelection(selectedLocationId: Int?) {
        toolsNavController.d(ToolsRoutes.OrganizerSelectLocation(selectedLocationId)) {
            // single top
            b = true
        }
    }

    override fun navigateToSearch() {
        toolsNavController.d(ToolsRoutes.Search) {
            // pop up to Main, single top
            U_2.c(this, ToolsRoutes.Main)
            b = true
        }
    }

    override fun onNavigateToUrl(url: Action.Url) {}

    override fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature) {
        // Native features go through the tools-card path, so they get its pop-up-to-Main and
        // single-top behavior.
        navigateToToolsItem(ToolsItems.fromFeature(nativeFeature.uhiFeature))
    }

    override fun onNavigateToOrganizerSortingScreen(
        sourceType: OrganizerSortedListSourceType,
        itemList: List<OrganizerSortingItem>
    ) {
        v_2.f(
            toolsNavController,
            ToolsRoutes.OrganizerSortingScreen(
                sourceType = sourceType,
                itemList = itemList
            )
        )
    }

    override fun onNavigateToOrganizerSearchScreen(itemList: List<OrganizerSortingItem>) {
        v_2.f(
            toolsNavController,
            ToolsRoutes.OrganizerSearchScreen
        )
    }

    override fun onNavigateToOrganizerAttachmentPreview(uri: String) {
        v_2.f(
            toolsNavController,
            ToolsRoutes.OrganizerAttachmentPreview(
                uri = uri
            )
        )
    }

    override fun navigateOrganizerSettings() {
        // Settings pops back to Organizer, not Main, so going back stays inside the organizer
        // flow.
        toolsNavController.d(ToolsRoutes.OrganizerSettings) {
            // pop up to Organizer, single top
            U_2.c(this, ToolsRoutes.Organizer)
            b = true
        }
    }

    override fun navigateOrganizerTags(selectedIds: List<String>) {
        toolsNavController.d(ToolsRoutes.OrganizerTags(selectedIds)) {
            // single top
            b = true
        }
    }
}
