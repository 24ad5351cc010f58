/*
 * Sorts organizer items by name, creation date, last-edited time or distance from the current
 * location, and returns a new list in ascending or descending order. Descending order swaps the
 * comparator's arguments instead of reversing the result. Proximity sorting asks sortByProximity
 * for each item's distance, which falls back to a sentinel value when the item or the device
 * location is missing.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSortingItem
import com.fenvotor.android.myuhaul.feature.organizer.SortingAttributeEnum

fun getOrganizerSortedItems(
    sortingItemList: List<OrganizerSortingItem>,
    currentLocation: Location?,
    sortingAttrEnum: SortingAttributeEnum,
    sortAsc: Boolean
) = when(sortingAttrEnum) {
    // compareValues places nulls before any non-null value, so with ascending order items with a
    // null name come first.
    SortingAttributeEnum.NAME -> {
        if(sortAsc) {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(o1.organizerItem.name, o2.organizerItem.name)
            }
        }
        else {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(o2.organizerItem.name, o1.organizerItem.name)
            }

        }
    }

    SortingAttributeEnum.CREATION_DATE -> {
        if(sortAsc) {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(o1.creationDate, o2.creationDate)
            }
        }
        else {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(o2.creationDate, o1.creationDate)
            }

        }
    }

    SortingAttributeEnum.LAST_EDITED -> {
        if(sortAsc) {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(o1.lastEdited, o2.lastEdited)
            }
        }
        else {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(o2.lastEdited, o1.lastEdited)
            }

        }
    }

    // The sentinel differs by direction so that items without a distance end up last either way.
    // Ascending uses Float.MAX_VALUE, which is larger than any real distance. Descending uses
    // Float.MIN_VALUE, the smallest positive float, so a 5 m item and a missing one order as 5 m,
    // then the missing one.
    SortingAttributeEnum.PROXIMITY -> {
        if(sortAsc) {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(
                    sortByProximity(currentLocation, o1.latLng, Float.MAX_VALUE),
                    sortByProximity(currentLocation, o2.latLng, Float.MAX_VALUE)
                )
            }
        }
        else {
            sortingItemList.sortedWith { o1, o2 ->
                compareValues(
                    sortByProximity(currentLocation, o2.latLng, Float.MIN_VALUE),
                    sortByProximity(currentLocation, o1.latLng, Float.MIN_VALUE)
                )
            }
        }
    }
}

/**
 * Returns the straight-line distance in meters from currentLocation to latLng. If either one is
 * null, it returns maxDist unchanged.
 */
fun sortByProximity(currentLocation: Location?, latLng: LatLng?, maxDist: Float): Float {
    var dist = maxDist

    latLng?.let {
        val itemLoc = Location("location")
        itemLoc.latitude = latLng.latitude
        itemLoc.longitude = latLng.longitude
        currentLocation?.let {
            dist = it.distanceTo(itemLoc)
        }
    }

    return dist
}
