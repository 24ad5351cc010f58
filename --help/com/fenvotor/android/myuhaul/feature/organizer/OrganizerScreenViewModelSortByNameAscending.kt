package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation

/**
 * A null or empty locationName falls back to streetAddress, but a whitespace-only name is kept.
 * compareValues puts null titles first and is case-sensitive, so "Box" sorts before "apple".
 */
internal class OrganizerScreenViewModelSortByNameAscending :
    Comparator<OrganizerListLocation> {
    override fun compare(
        firstOrganizerListLocation: OrganizerListLocation,
        secondOrganizerListLocation: OrganizerListLocation
    ): Int {
        val title1 = if (firstOrganizerListLocation.locationName.isNullOrEmpty()) {
            firstOrganizerListLocation.streetAddress
        } else {
            firstOrganizerListLocation.locationName
        }

        val title2 = if (secondOrganizerListLocation.locationName.isNullOrEmpty()) {
            secondOrganizerListLocation.streetAddress
        } else {
            secondOrganizerListLocation.locationName
        }

        return compareValues(title1, title2)
    }
}
