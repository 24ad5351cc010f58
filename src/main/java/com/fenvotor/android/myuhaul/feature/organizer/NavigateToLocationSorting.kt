/*
 * Opens the sorting screen for one location by pairing a location source type with the organizer
 * items assigned to that location's id.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class NavigateToLocationSorting(
    val onNavigateToSortingScreen: (OrganizerSortedListSourceType, List<OrganizerSortingItem>) -> Unit,
    val listLocation: OrganizerListLocation,
    val viewModel: OrganizerScreenViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val listSourceType = OrganizerSortedListSourceType.Location(
            title = listLocation.locationName ?: listLocation.streetAddress,
            locationId = listLocation.id
        )
        // Suspends until the repository flow emits once, then filters that single snapshot. The
        // list is passed on even when nothing matches.
        val listItems =
            viewModel.organizerRepository.organizerItems.first().filter { it.organizerItem.locationId == listLocation.id }
        onNavigateToSortingScreen(
            listSourceType,
            listItems
        )
    }
}
