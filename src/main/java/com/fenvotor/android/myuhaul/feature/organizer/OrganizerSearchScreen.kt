/*
 * Shows a search screen for organizer items. The first overload reads the search text and filtered
 * results from a Hilt view model and passes them to the second overload, which draws the screen
 * from plain parameters. Each edit to the query goes back to the view model through
 * onSearchTextChange, and new results return through its filteredItems flow. Tapping a row opens
 * that item by uid and type, and tapping an attachment label opens a photo preview by attachment
 * id. The preview uses the second overload with sample data, so it needs no view model.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp
import java.time.LocalDateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Entry point that holds state: the view model defaults to hiltViewModel(), so callers and tests
 * can pass their own instance instead.
 */
@Composable
fun OrganizerSearchScreen(
    onNavigateUp: () -> Unit,
    onNavigateToOrganizerItem: (String, OrganizerItemType) -> Unit,
    navigateToPhotoPreview: (String) -> Unit,
    model: OrganizerSearchScreenViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
    // updates arrive while the screen is in the background.
    val rememberedSearchText = model.searchText.collectAsStateWithLifecycle().value
    // Converted to ImmutableList because the second overload asks for that type; the conversion
    // runs again on every recomposition of this function.
    val filteredItems = model.filteredItems.collectAsStateWithLifecycle().value.toImmutableList()
    
    // The text lambda sends edits to the model, so the new query only shows up after the model
    // updates searchText and the flow emits it.
    OrganizerSearchScreen(
        onNavigateUp = onNavigateUp,
        filteredItems = filteredItems,
        searchText = rememberedSearchText,
        onSearchTextChange = { newText -> model.onSearchTextChange(newText) },
        onNavigateToOrganizerItem = onNavigateToOrganizerItem,
        navigateToPhotoPreview = navigateToPhotoPreview
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrganizerSearchScreen(
    onNavigateUp: () -> Unit,
    filteredItems: ImmutableList<OrganizerSortingItem>,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onNavigateToOrganizerItem: (String, OrganizerItemType) -> Unit,
    navigateToPhotoPreview: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Scaffold passes paddingValues into content, so the list starts below the search bar instead
    // of under it.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    SearchBar(
                        inputField = {
                            SearchBarDefaults.InputField(
                                query = searchText,
                                onQueryChange = { query -> onSearchTextChange(query) },
                                onSearch = { query -> onSearchTextChange(query) },
                                expanded = false,
                                onExpandedChange = {},
                                placeholder = { Text(text = "Search Items") },
                                leadingIcon = {
                                    IconButton(onClick = onNavigateUp) {
                                        Icon(
                                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                                            contentDescription = null
                                        )
                                    }
                                }
                            )
                        },
                        expanded = false,
                        onExpandedChange = {},
                        content = {}
                    )
                }
            )
        },
        content = { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                // No keys are given, so rows are tracked by position. The index is used only to
                // decide whether a divider follows the row.
                itemsIndexed(filteredItems) { index, sortingItem ->
                    val item = sortingItem.organizerItem
                    // The whole row is clickable and passes both uid and type, since the
                    // navigation callback needs both to open the item.
                    androidx.compose.foundation.layout.Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable { onNavigateToOrganizerItem(item.uid, item.type) }
                            .padding(16.dp)
                    ) {
                        Text(item.name, style = MaterialTheme.typography.bodyLarge)
                        // The tag line appears only when there are tags; for example ["Tag1",
                        // "Tag2"] is shown as "Tag1, Tag2".
                        if (item.tagList.isNotEmpty()) {
                            Text(item.tagList.joinToString(", "), style = MaterialTheme.typography.labelMedium)
                        }
                        // Null and empty attachment lists are handled the same way: no thumbnail
                        // row is drawn.
                        item.attachments?.takeIf { it.isNotEmpty() }?.let { thumbnails ->
                            androidx.compose.foundation.layout.Row(
                                horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
                            ) {
                                // Each label shows at most the first eight characters of the id,
                                // or the whole id if it is shorter, but a click passes the full
                                // id. The label's own clickable sits inside the row's clickable,
                                // so a tap on a label opens the photo preview rather than the
                                // item.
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
                    // Separator between rows, none after the last one
                    if (index != filteredItems.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }
        }
    )
}

/**
 * Design-time preview only; every navigation and text callback it passes does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun OrganizerSearchScreenPreview() {
    // Five identical entries, each with an empty uid and DOCUMENTS type. LocalDateTime.now() is
    // read separately for each entry, so their timestamps can differ slightly.
    val items = listOf(
        OrganizerSortingItem(
            OrganizerListItem(
                "",
                OrganizerItemType.DOCUMENTS,
                "Holiday Inn Stay AZ",
                listOf("Tag1", "Tag2"),
                null,
                null,
                null,
                null
            ),
            LocalDateTime.now(),
            null,
            null
        ),
        OrganizerSortingItem(
            OrganizerListItem(
                "",
                OrganizerItemType.DOCUMENTS,
                "Holiday Inn Stay AZ",
                listOf("Tag1", "Tag2"),
                null,
                null,
                null,
                null
            ),
            LocalDateTime.now(),
            null,
            null
        ),
        OrganizerSortingItem(
            OrganizerListItem(
                "",
                OrganizerItemType.DOCUMENTS,
                "Holiday Inn Stay AZ",
                listOf("Tag1", "Tag2"),
                null,
                null,
                null,
                null
            ),
            LocalDateTime.now(),
            null,
            null
        ),
        OrganizerSortingItem(
            OrganizerListItem(
                "",
                OrganizerItemType.DOCUMENTS,
                "Holiday Inn Stay AZ",
                listOf("Tag1", "Tag2"),
                null,
                null,
                null,
                null
            ),
            LocalDateTime.now(),
            null,
            null
        ),
        OrganizerSortingItem(
            OrganizerListItem(
                "",
                OrganizerItemType.DOCUMENTS,
                "Holiday Inn Stay AZ",
                listOf("Tag1", "Tag2"),
                null,
                null,
                null,
                null
            ),
            LocalDateTime.now(),
            null,
            null
        )
    )
    // Calls the second overload directly, so the preview runs without Hilt or a view model.
    OrganizerSearchScreen(
        onNavigateUp = {},
        filteredItems = items.toImmutableList(),
        searchText = "",
        onSearchTextChange = {},
        onNavigateToOrganizerItem = { _, _ -> },
        navigateToPhotoPreview = {}
    )
}
