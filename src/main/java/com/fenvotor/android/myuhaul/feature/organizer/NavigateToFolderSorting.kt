package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.toList

private class NavigateToFolderSorting(
    val onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    val title: String,
    val folderId: String,
    val viewModel: OrganizerScreenViewModel,
) {
    /**
     * Opens the sorting screen for one folder, labelled with its title.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val listSourceType = OrganizerSortedListSourceType.Folder(
            name = title,
            id = folderId
        )
        // toList suspends until the repository flow completes, so navigation waits for the full
        // list and gets one snapshot.
        val listItems = viewModel.organizerRepository.getOrganizerItemsByFolder(folderId).toList()
        onNavigateToSortingScreen(
            listSourceType,
            listItems
        )
    }
}
