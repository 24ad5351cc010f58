/*
 * A ToolsNavigator that does nothing. Every navigation override returns Unit without touching any
 * controller. The web navigation members are forwarded, through Kotlin delegation, to a
 * PreviewWebExternalNavigatorImpl created for each instance.
 */
package com.fenvotor.android.myuhaul.feature.tools.navigation

import com.fenvotor.android.myuhaul.core.network.embedded.Action
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.tools.model.ToolsItems
import com.fenvotor.android.myuhaul.feature.web.navigation.PreviewWebExternalNavigatorImpl
import com.fenvotor.android.myuhaul.feature.web.navigation.WebExternalNavigator

/**
 * The `by` clause supplies only the WebExternalNavigator members. Every other abstract member of
 * ToolsNavigator must be overridden below, or the class does not compile.
 */
internal class PreviewToolsNavigator : ToolsNavigator, WebExternalNavigator by PreviewWebExternalNavigatorImpl() {
    override fun navigateToToolsItem(toolsCard: ToolsItems) = Unit
    override fun onNavigateUp() = Unit
    override fun navigateToSearch() = Unit
    override fun onNavigateToLocationSelection(selectedLocationId: Int?) = Unit
    override fun onNavigateToUrl(url: Action.Url) = Unit
    override fun onNavigateToLogin() = Unit
    override fun onNavigateToAddVehicle() = Unit
    override fun onNavigateToNativeFeature(nativeFeature: Action.NativeFeature) = Unit
    override fun onNavigateToOrganizerAttachmentPreview(uri: String) = Unit
    override fun onNavigateToAddOrganizerLocation(locationId: Int?) = Unit
    override fun onNavigateToAddNewOrganizer(type: OrganizerItemType, itemUid: String?) = Unit
    /**
     * Both the source type and the item list are ignored, so the list is never read.
     */
    override fun onNavigateToOrganizerSortingScreen(sourceType: OrganizerSortedListSourceType, itemList: List<OrganizerSortingItem>,
    ) = Unit

    override fun onNavigateToOrganizerSearchScreen(itemList: List<OrganizerSortingItem>) = Unit
    override fun navigateToTagsList() = Unit
    override fun navigateToManageTags() = Unit
    override fun navigateOrganizerTags(selectedIds: List<String>?) = Unit
    override fun navigateOrganizerSettings() = Unit
    override fun navigateToTripPlanner() = Unit
}
