/*
 * Builds the folders tab from two view-model flows: the folder entities and every organizer item.
 * Items are counted per folder id, and each folder becomes an OrganizerListFolder carrying its
 * count. That list is rebuilt only when either flow emits. Selection lives in the model's
 * selectedFolders. A tap either toggles membership there or hands the folder to
 * getItemsByFolderAndNavigate, which receives the navigation callback.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.pager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListFolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListEmptyView
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListFolderRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum

/**
 * The folders tab: in select mode a tap toggles the folder's selection, otherwise it opens the
 * folder's items on the sorting screen. With no folders the empty view offers Add Folder.
 */
@Composable
fun OrganizerFolderList(
    isInSelectMode: Boolean,
    onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    modifier: Modifier = Modifier,
    model: OrganizerScreenViewModel = hiltViewModel(),
) {
    val folderEntities by model.organizerFolders.collectAsStateWithLifecycle()
    val items by model.organizerItems.collectAsStateWithLifecycle()
    // Each folder with the number of items filed in it.
    val folders = remember(folderEntities, items) {
        // For example, items whose folderIds are [3, 3, 7] give the counts {3=2, 7=1}. Counts for
        // ids that match no folder are computed but never read.
        val counts = items.groupingBy { it.organizerItem.folderId }.eachCount()
        // A folder with no items has no entry in counts, so the elvis gives it 0.
        folderEntities.map { OrganizerListFolder(it.id, it.name, counts[it.id] ?: 0) }
    }
    val selectedFolders by model.selectedFolders.collectAsStateWithLifecycle()
    // With no folders, the empty view replaces the list and the function returns early. The passed
    // modifier is not applied to that view.
    if (folders.isEmpty()) {
        ItemListEmptyView({ model.actions.showAddNewFolderDialog() }, OrganizerListViewEnum.FOLDERS)
        return
    }
    LazyColumn(modifier = modifier.fillMaxSize().padding(horizontal = 5.dp)) {
        itemsIndexed(folders) { index, folder ->
            val isSelected = folder in selectedFolders
            // isSelected is read during composition. Both the select option and a tap in select
            // mode send its negation, so each tap flips the folder in or out of selectedFolders.
            ItemListFolderRow(
                organizerListFolder = folder,
                isSelected = isSelected,
                isSelectMode = isInSelectMode,
                onSelectOptionClick = { model.updateSelectedFolders(!isSelected, folder) },
                onClick = {
                    if (isInSelectMode) {
                        model.updateSelectedFolders(!isSelected, folder)
                    } else {
                        // The model receives the folder's name, id and the navigation callback,
                        // and decides when to invoke it.
                        model.getItemsByFolderAndNavigate(folder.name, onNavigateToSortingScreen, folder.id)
                    }
                },
            )
            // Dividers go only between rows; for example, three folders get two dividers.
            if (index != folders.lastIndex) {
                HorizontalDivider()
            }
        }
    }
}
