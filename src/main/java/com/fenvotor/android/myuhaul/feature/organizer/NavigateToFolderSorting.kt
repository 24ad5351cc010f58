/*
 * Opens the sorting screen for one folder by pairing a folder-based source type, built from the
 * title and folder id, with the organizer items in that folder.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class NavigateToFolderSorting(
    val onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    val title: String,
    val folderId: String,
    val viewModel: OrganizerScreenViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val listSourceType = OrganizerSortedListSourceType.Folder(
            title = title,
            folderId = folderId
        )
        // Reads only the item flow's first emission, so later changes are not reflected. Items
        // whose folderId differs from this folderId, including null ones, are dropped.
        val listItems = viewModel.organizerRepository.organizerItems.first().filter { it.organizerItem.folderId == folderId }
        onNavigateToSortingScreen(
            listSourceType,
            listItems
        )
    }
}
