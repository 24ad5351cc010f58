/*
 * Lists the destinations reachable from the Tools flow: the main tools list, search, the trip
 * planner, URL and native-feature actions, and the organizer's editor, location, sorting, search,
 * attachment, tag and settings screens. ToolsNavHost and the screens it hosts call these methods
 * instead of touching the controller for forward moves.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsItems

interface ToolsInternalNavigator {
    // common
    fun onNavigateUp()

    // tools specific
    fun navigateToSearch()

    fun navigateToToolsItem(toolsCard: ToolsItems)

    fun navigateToTripPlanner()

    // organizer
    fun onNavigateToLocationSelection(selectedLocationId: Int?)

    fun onNavigateToUrl(url: Action.Url)

    fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature)

    fun onNavigateToOrganizerAttachmentPreview(uri: String)

    fun onNavigateToAddOrganizerLocation(locationId: Int?)

    /**
     * itemUid defaults to null. The organizer callbacks in ToolsNavHost always pass a uid
     * explicitly, and that uid may itself be null.
     */
    fun onNavigateToAddNewOrganizer(type: OrganizerItemType, itemUid: String? = null)

    fun onNavigateToOrganizerSortingScreen(
        sourceType: OrganizerSortedListSourceType,
        itemList: List<OrganizerSortingItem>,
    )

    fun onNavigateToOrganizerSearchScreen(itemList: List<OrganizerSortingItem>)

    fun navigateToTagsList()

    fun navigateToManageTags()

    fun navigateOrganizerTags(selectedIds: List<String>?)

    fun navigateOrganizerSettings()
}
