/*
 * Orders organizer locations nearest first, comparing the values sortByProximity returns for each
 * location against the view model's current location.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation
import com.fenvotor.android.myuhaul.feature.organizer.data.sortByProximity

internal class OrganizerScreenViewModelSortByProximityAscending(
    private val organizerScreenViewModel: OrganizerScreenViewModel
) : Comparator<OrganizerListLocation> {
    override fun compare(
        firstOrganizerListLocation: OrganizerListLocation,
        secondOrganizerListLocation: OrganizerListLocation
    ): Int {
        // currentLocation is read afresh on every comparison, so a sort reflects the location held
        // at that moment; this comparator passes Float.MAX_VALUE where the descending one passes
        // Float.MIN_VALUE.
        val distance1 = sortByProximity(organizerScreenViewModel.currentLocation.value, 
            firstOrganizerListLocation.latLng,
            Float.MAX_VALUE
        )

        val distance2 = sortByProximity(organizerScreenViewModel.currentLocation.value, 
            secondOrganizerListLocation.latLng,
            Float.MAX_VALUE
        )

        return compareValues(distance1, distance2)
    }
}
