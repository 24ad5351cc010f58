/*
 * Orders organizer locations farthest first, using the same sortByProximity values as the
 * ascending comparator but with the operands swapped.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation
import com.fenvotor.android.myuhaul.feature.organizer.data.sortByProximity

internal class OrganizerScreenViewModelSortByProximityDescending(
    private val organizerScreenViewModel: OrganizerScreenViewModel
) : Comparator<OrganizerListLocation> {
    override fun compare(
        firstOrganizerListLocation: OrganizerListLocation,
        secondOrganizerListLocation: OrganizerListLocation
    ): Int {
        // Descending order comes from computing distance1 from the second location and distance2
        // from the first; Float.MIN_VALUE is the smallest positive Float, not a negative one.
        val distance1 = sortByProximity(organizerScreenViewModel.currentLocation.value, 
            secondOrganizerListLocation.latLng,
            Float.MIN_VALUE
        )

        val distance2 = sortByProximity(organizerScreenViewModel.currentLocation.value, 
            firstOrganizerListLocation.latLng,
            Float.MIN_VALUE
        )

        return compareValues(distance1, distance2)
    }
}
