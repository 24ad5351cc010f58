/*
 * Opens the sorting screen for one item type by pairing a type-based source with the organizer
 * items whose type equals that type.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class NavigateToTypeSorting(
    val onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    val listItem: OrganizerListType,
    val viewModel: OrganizerScreenViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val listSourceType = OrganizerSortedListSourceType.ItemType(
            type = listItem.type
        )
        // Takes the first snapshot of the repository's items rather than observing it. An empty
        // filtered list is still handed to the navigation callback.
        val listItems = viewModel.organizerRepository.organizerItems.first().filter { it.organizerItem.type == listItem.type }
        onNavigateToSortingScreen(
            listSourceType,
            listItems
        )
    }
}
