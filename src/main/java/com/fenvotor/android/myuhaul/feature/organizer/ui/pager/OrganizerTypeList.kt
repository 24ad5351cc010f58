/*
 * Shows the organizer types held by the view model as a scrolling list, or an empty-state view
 * when there are none. Tapping a row with a count above zero hands the row and the navigation
 * callback to the view model, which loads that type's items for the sorting screen.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.pager

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerScreenViewModel
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListEmptyView
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.ItemListTypeRow
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum

@Composable
fun OrganizerTypeList(
    onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    modifier: Modifier = Modifier,
    viewmodel: OrganizerScreenViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, and each new list emitted by the
    // flow recomposes the screen.
    val organizerTypes by viewmodel.organizerTypes.collectAsStateWithLifecycle()

    if (organizerTypes.isNotEmpty()) {
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = 5.dp),
        ) {
            itemsIndexed(organizerTypes) { index, organizerListType ->
                ItemListTypeRow(organizerListType) {
                    // Rows whose count is zero ignore taps. Other rows do not navigate here: the
                    // callback is passed to the view model instead.
                    if (organizerListType.count > 0) {
                        viewmodel.getItemsByTypeAndNavigate(organizerListType, onNavigateToSortingScreen)
                    }
                }

                // Divider between rows, none after the last one
                if (index != organizerTypes.lastIndex) {
                    HorizontalDivider()
                }
            }
        }
    } else {
        // An empty list falls through to here, and the empty view is given a click action that
        // does nothing.
        val listViewEnum = OrganizerListViewEnum.TYPES
        val emptyOnClickAction = {}
        ItemListEmptyView(emptyOnClickAction, listViewEnum)
    }
}
