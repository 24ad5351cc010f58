package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerListLocation

/**
 * Uses the same title fallback as the ascending comparator. Because the arguments are swapped,
 * null titles sort last.
 */
internal class OrganizerScreenViewModelSortByNameDescending :
    Comparator<OrganizerListLocation> {
    override fun compare(
        firstOrganizerListLocation: OrganizerListLocation,
        secondOrganizerListLocation: OrganizerListLocation
    ): Int {
        val title1 = if (firstOrganizerListLocation.locationName.isNullOrEmpty())
            firstOrganizerListLocation.streetAddress
        else
            firstOrganizerListLocation.locationName

        val title2 = if (secondOrganizerListLocation.locationName.isNullOrEmpty())
            secondOrganizerListLocation.streetAddress
        else
            secondOrganizerListLocation.locationName

        // Swapping title1 and title2 in descending order
        return compareValues(title2, title1)
    }
}
