/*
 * Renders a Material 3 search bar whose query text and expanded flag come from the caller and are
 * not stored here. Typing, submitting, expanding or collapsing, and tapping a suggestion are each
 * reported upward through onIntent as a UhiSearchbarIntent. The caller must feed the updated query
 * and expanded values back in before anything changes on screen. The results panel opens only when
 * the caller asks for expansion and there is at least one autocomplete item. Two previews show the
 * bar with one suggestion and with none.
 */
package com.cyvalia.userinterface.ui.mapnavigation

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.ui.mapnavigation.model.UhiAutoCompleteItem

/**
 * Preview with one suggestion, but expanded is false, so the suggestion row stays hidden and only
 * the collapsed field with its query text appears.
 */
@VisibleForTesting
@Preview
@Composable
internal fun SampleUhiSearchbar() {
    MaterialTheme {
        UhiSearchbar(modifier = Modifier.width(300.dp), searchQuery = "Search query", expanded = false, uhiAutoCompleteItems = listOf(
            UhiAutoCompleteItem(placeId = "", primaryText = "Primary", secondaryText = "Secondary")
        ), onIntent = {})
    }
}

/**
 * Preview with an empty suggestion list, where the panel could not open even if expanded were
 * true.
 */
@VisibleForTesting
@Preview
@Composable
internal fun SampleUhiSearchbarEmpty() {
    MaterialTheme {
        UhiSearchbar(modifier = Modifier.width(300.dp), searchQuery = "Search query", expanded = false, uhiAutoCompleteItems = listOf(), onIntent = {})
    }
}

/**
 * Submitting hides the software keyboard before OnSearch is sent, so the caller receives the event
 * after the keyboard is dismissed. searchHint falls back to the searchbar_hint string resource.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UhiSearchbar(
    modifier: Modifier,
    searchQuery: String,
    expanded: Boolean,
    searchHint: String = stringResource(R.string.searchbar_hint),
    uhiAutoCompleteItems: List<UhiAutoCompleteItem>,
    onIntent: (UhiSearchbarIntent) -> Unit
) {
    // This may be null when no keyboard controller is provided, which is why onSearch uses a safe
    // call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on the list, so a new list recreates the derived state, and reading value at once
    // gives true for any non-empty list. Example: expanded = true with an empty list yields
    // actualExpanded = false.
    val hasAutocompleteResults = remember(uhiAutoCompleteItems) {
        derivedStateOf { uhiAutoCompleteItems.isNotEmpty() }
    }.value

    // The results list only opens while there is something to show
    val actualExpanded = expanded && hasAutocompleteResults

    // Expansion requests from both the input field and the outer callback reach the caller as
    // OnExpandChange.
    SearchBar(
        inputField = {
            SearchBarDefaults.InputField(
                query = searchQuery,
                onQueryChange = { onIntent(UhiSearchbarIntent.OnQueryChange(it)) },
                onSearch = {
                    keyboardController?.hide()
                    onIntent(UhiSearchbarIntent.OnSearch(it))
                },
                expanded = actualExpanded,
                onExpandedChange = { onIntent(UhiSearchbarIntent.OnExpandChange(it)) },
                modifier = Modifier
                    .shadow(8.dp, SearchBarDefaults.fullScreenShape)
                    .clip(SearchBarDefaults.fullScreenShape)
                    .background(Color.White, RectangleShape),
                placeholder = {
                    Text(
                        text = searchHint
                    )
                }
            )
        },
        expanded = actualExpanded,
        onExpandedChange = { onIntent(UhiSearchbarIntent.OnExpandChange(it)) },
        modifier = Modifier.fillMaxWidth()
            .then(modifier),
        shape = SearchBarDefaults.fullScreenShape,
        colors = SearchBarDefaults.colors(containerColor = Color.Transparent),
        content = {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                // Each item becomes a row with primaryText as the headline and secondaryText below
                // it. A tap sends OnAutoCompleteItemClick with that item and leaves collapsing to
                // the caller. The column scrolls, so long lists stay reachable.
                uhiAutoCompleteItems.forEach { autocompleteItem ->
                    ListItem(
                        headlineContent = {
                            Text(
                                text = autocompleteItem.primaryText
                            )
                        },
                        modifier = Modifier.clickable{onIntent(UhiSearchbarIntent.OnAutoCompleteItemClick(autocompleteItem))},
                        supportingContent = {
                            Text(
                                text = autocompleteItem.secondaryText
                            )
                        }
                    )
                }
            }
        }
    )
}
