/*
 * Renders a sortable list for one organizer source and relays its actions to a Hilt-provided
 * OrganizerSortingScreenViewModel. The incoming source and item list are pushed into the view
 * model from a LaunchedEffect. The screen then shows the view model's own list, sort attribute and
 * direction as lifecycle-aware state. Navigation and dialogs are driven by flags in the view
 * model's UI state, which effects turn into callback calls.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.collections.immutable.ImmutableList

/**
 * The list of one organizer source (an item type, a folder or a location) with sort controls.
 * Folders and locations get a menu: edit (folder rename dialog / location editor) and, for
 * folders, delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizerSortingScreen(
    onNavigateUp: () -> Unit,
    onNavigateToEditLocation: (Int) -> Unit,
    sourceType: OrganizerSortedListSourceType,
    onNavigateToSearch: () -> Unit,
    itemList: ImmutableList<OrganizerSortingItem>,
    onNavigateToOrganizerItem: (String, OrganizerItemType) -> Unit,
    navigateToPhotoPreview: (String) -> Unit,
) {
    // hiltViewModel ties the view model to the nearest ViewModelStoreOwner, so it keeps its state
    // across recompositions.
    val model: OrganizerSortingScreenViewModel = hiltViewModel()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // updates are not consumed in the background.
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val items by model.sortingItemList.collectAsStateWithLifecycle()
    val sortAttr by model.sortItemAttrSelectedOption.collectAsStateWithLifecycle()
    val sortAsc by model.sortItemAscSelectedOption.collectAsStateWithLifecycle()
    // Menu visibility is local UI state only; it is not in the view model and resets when the
    // screen leaves composition.
    var menuOpen by remember { mutableStateOf(false) }

    // Reruns whenever either key changes: the source is set first, then the given list is handed
    // over.
    LaunchedEffect(sourceType, itemList) {
        model.setSourceType(sourceType)
        model.fetchOriginalSortingItemList(itemList)
    }
    // Because the effect is keyed on the flag, it runs on every change but acts only when the flag
    // turned true.
    LaunchedEffect(uiState.shouldNavigateUp) {
        if (uiState.shouldNavigateUp) onNavigateUp()
    }
    // The effect reruns only when its key changes, so the flag must drop back to false before a
    // later request can fire it; clearNavigationState runs before the callback. Non-location
    // sources ignore the flag.
    LaunchedEffect(uiState.shouldNavigateToEditLocation) {
        val source = uiState.sourceType
        if (uiState.shouldNavigateToEditLocation && source is OrganizerSortedListSourceType.Location) {
            model.clearNavigationState()
            onNavigateToEditLocation(source.locationId)
        }
    }

    // For an item type the enum name is lowercased with its first letter capitalised, so
    // GENERAL_RECEIPTS shows as General_receipts; folders and locations use their title.
    val title = when (val source = uiState.sourceType) {
        is OrganizerSortedListSourceType.ItemType -> source.type.name.lowercase().replaceFirstChar { it.uppercase() }
        is OrganizerSortedListSourceType.Folder -> source.title
        is OrganizerSortedListSourceType.Location -> source.title
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = onNavigateUp) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back))
                    }
                },
                actions = {
                    IconButton(onClick = onNavigateToSearch) { ComposableSingletonsOrganizerSortingScreenKt.searchIcon() }
                    if (uiState.sourceType !is OrganizerSortedListSourceType.ItemType) {
                        // Only folders and locations reach this point; item-type lists have no
                        // overflow menu.
                        IconButton(onClick = { menuOpen = true }) { ComposableSingletonsOrganizerSortingScreenKt.moreIcon() }
                        // Each entry closes the menu before calling the view model, so the menu is
                        // gone even if the call opens a dialog or navigates.
                        DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                            DropdownMenuItem(
                                text = ComposableSingletonsOrganizerSortingScreenKt.editText,
                                onClick = { menuOpen = false; model.onMenuEditClicked() }
                            )
                            // Delete is offered for folders only; a location gets just the edit
                            // entry.
                            if (uiState.sourceType is OrganizerSortedListSourceType.Folder) {
                                DropdownMenuItem(
                                    text = ComposableSingletonsOrganizerSortingScreenKt.deleteText,
                                    onClick = { menuOpen = false; model.onMenuDeleteClicked() }
                                )
                            }
                        }
                    }
                }
            )
        }
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // horizontalScroll lets the chips run past the screen width instead of being squeezed.
            Row(
                Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One chip per SortingAttributeEnum entry, in declaration order; the chip equal to
                // the selected attribute is highlighted.
                SortingAttributeEnum.entries.forEach { attr ->
                    FilterChip(
                        selected = attr == sortAttr,
                        onClick = { model.sortOrganizerItems(attr) },
                        label = { Text(attr.value) }
                    )
                }
                // Boolean overload of the same method: a tap sends the opposite of the current
                // direction, and the arrow points up for ascending and down for descending.
                IconButton(onClick = { model.sortOrganizerItems(!sortAsc) }) {
                    Icon(if (sortAsc) Icons.Filled.ArrowUpward else Icons.Filled.ArrowDownward, null)
                }
            }
            HorizontalDivider()
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by uid, so each uid must be unique in the list, because
                // LazyColumn rejects duplicate keys. The keys also keep each row's state with the
                // right item when sorting reorders them.
                items(items, key = { it.organizerItem.uid }) { sortingItem ->
                    val item = sortingItem.organizerItem
                    Column(
                        Modifier.fillMaxWidth()
                            .clickable { onNavigateToOrganizerItem(item.uid, item.type) }
                            .padding(16.dp)
                    ) {
                        Text(item.name, style = MaterialTheme.typography.bodyLarge)
                        // Tags appear as one comma-joined line, so ["box", "kitchen"] becomes
                        // "box, kitchen"; an empty tag list adds no line.
                        if (item.tagList.isNotEmpty()) {
                            Text(item.tagList.joinToString(", "), style = MaterialTheme.typography.labelMedium)
                        }
                        // Null and empty attachment lists both skip the thumbnail row.
                        item.attachments?.takeIf { it.isNotEmpty() }?.let { thumbnails ->
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                // Each attachment is labelled with the first eight characters of
                                // its id, or the whole id if it is shorter; a tap opens the
                                // preview with the full id.
                                thumbnails.forEach { thumbnail ->
                                    Text(
                                        thumbnail.id.take(8),
                                        style = MaterialTheme.typography.labelMedium,
                                        modifier = Modifier.clickable { navigateToPhotoPreview(thumbnail.id) }
                                    )
                                }
                            }
                        }
                    }
                    HorizontalDivider()
                }
            }
        }
    }

    // If the source is not a folder, the cast yields null: the title is blank and confirm does
    // nothing, which leaves only the cancel paths.
    if (uiState.shouldShowDeleteFolderDialog) {
        val folder = uiState.sourceType as? OrganizerSortedListSourceType.Folder
        AlertDialog(
            onDismissRequest = model::onDeleteFolderDialogCancel,
            confirmButton = {
                TextButton(onClick = { folder?.let { model.deleteFolder(it.folderId) } }) {
                    ComposableSingletonsOrganizerSortingScreenKt.deleteText()
                }
            },
            dismissButton = {
                TextButton(onClick = model::onDeleteFolderDialogCancel) { Text(stringResource(R.string.back)) }
            },
            title = { Text(folder?.title.orEmpty()) }
        )
    }
    if (uiState.shouldShowEditFolderDialog) {
        val folder = uiState.sourceType as? OrganizerSortedListSourceType.Folder
        // The typed name is remembered only while the dialog is in composition, so each opening
        // starts again from the folder's current title.
        var name by remember { mutableStateOf(folder?.title.orEmpty()) }
        AlertDialog(
            onDismissRequest = model::onEditFolderDialogCancel,
            confirmButton = {
                TextButton(
                    enabled = name.isNotBlank() && folder != null,
                    onClick = {
                        folder?.let {
                            // The name is trimmed, so "  Garage " is saved as "Garage"; both
                            // timestamps of the new entity are read from the clock at the moment
                            // of the tap.
                            model.onFolderRenamed(
                                com.fenvotor.android.myuhaul.core.room.organizer.OrganizerFolderEntity(id = it.folderId, name = name.trim(), creationDate = java.time.LocalDateTime.now(), lastEdited = java.time.LocalDateTime.now())
                            )
                        }
                    }
                ) { ComposableSingletonsOrganizerSortingScreenKt.renameText() }
            },
            dismissButton = {
                TextButton(onClick = model::onEditFolderDialogCancel) { Text(stringResource(R.string.back)) }
            },
            text = {
                androidx.compose.material3.OutlinedTextField(value = name, onValueChange = { name = it }, singleLine = true)
            }
        )
    }
}
