/*
 * Shows the organizer's saved locations as a list, or an empty view that offers to add a location
 * when there are none. Locations, the selected location and the two sort settings come from
 * OrganizerScreenViewModel state flows, so each emission recomposes the screen. Sorting choices
 * and row taps are handed back to the view model. In select mode a tap updates the selection.
 * Otherwise the view model loads that location's items and calls the navigation callback it is
 * given.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.pager

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListEmptyView
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListLocationRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerSortingMenu

@Composable
internal fun OrganizerLocationList(
    isInSelectMode: Boolean,
    onAddNewLocationClicked: () -> Unit,
    onNavigateToSortingScreen: (
        searchText: OrganizerSortedListSourceType,
        organizerSortingItemList: List<OrganizerSortingItem>
    ) -> Unit,
    modifier: Modifier = Modifier,
    model: OrganizerScreenViewModel = hiltViewModel(),
) {
    // Collection runs only while the lifecycle is at least STARTED, so the list stays unchanged
    // while the screen is in the background.
    val organizerLocations by model.organizerLocations.collectAsStateWithLifecycle()
    val selectedLocation by model.selectedLocation.collectAsStateWithLifecycle()
    val sortLocationAttrSelectedOption by model.sortLocationAttrSelectedOption.collectAsStateWithLifecycle()
    val sortLocationAscSelectedOption by model.sortLocationAscSelectedOption.collectAsStateWithLifecycle()

    if (organizerLocations.isEmpty()) {
        ItemListEmptyView(
            onClick = { onAddNewLocationClicked() },
            emptyView = OrganizerListViewEnum.LOCATIONS
        )
    } else {
        Column {
            // Taps on the text and on the arrow both pass the menu's emitted value to the same
            // view model method, which decides the new sort.
            OrganizerSortingMenu(
                isAscending = sortLocationAscSelectedOption,
                sortAttrEnum = sortLocationAttrSelectedOption,
                onSortingTextClick = { model.sortOrganizerLocations(it) },
                onSortingArrowClick = { model.sortOrganizerLocations(it) },
                modifier = Modifier.align(Alignment.End),
                isPreview = true,
            )
            // The caller's modifier is applied to the list, not the Column, and weight(1f) gives
            // the list the height left below the sorting menu.
            LazyColumn(modifier = modifier.fillMaxSize().padding(horizontal = 5.dp).weight(1f)) {
                itemsIndexed(organizerLocations) { index, location ->
                    val currentSelectedLocation = selectedLocation
                    // The delegated state is copied to a local first because Kotlin cannot
                    // smart-cast a delegated property after the null check.
                    val isSelected = currentSelectedLocation != null && location.id == currentSelectedLocation.id
                    ItemListLocationRow(
                        organizerListLocation = location,
                        isSelectMode = isInSelectMode,
                        isSelected = isSelected,
                        onSelectOptionClick = { model.updateSelectedLocation(location) },
                        onClick = {
                            if (isInSelectMode) {
                                // In select mode both the row body and its select control update
                                // the selection, so either tap has the same effect.
                                model.updateSelectedLocation(location)
                            } else {
                                // The navigation callback goes to the view model, which calls it
                                // with the source type and sorting list it builds for this
                                // location.
                                model.getItemsByLocationAndNavigate(
                                    location,
                                    onNavigateToSortingScreen = onNavigateToSortingScreen,
                                )
                            }
                        }
                    )
                    // Divider between rows, none after the last one
                    if (index != organizerLocations.lastIndex) {
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
