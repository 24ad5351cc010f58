package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.toList

private class NavigateToTypeSorting(
    val onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    val listItem: OrganizerListType,
    val viewModel: OrganizerScreenViewModel,
) {
    /**
     * The type string is both the screen label and the query key.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val listSourceType = OrganizerSortedListSourceType.ItemType(
            name = listItem.type
        )
        // toList waits for the flow to complete before navigating, so the screen gets one
        // snapshot.
        val listItems = viewModel.organizerRepository.getOrganizerItemsByType(listItem.type).toList()
        onNavigateToSortingScreen(
            listSourceType,
            listItems
        )
    }
}
