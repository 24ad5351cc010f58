/*
 * Holds the sorted organizer list state: its data source plus boolean flags requesting dialogs or
 * navigation.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType
import com.fenvotor.android.myuhaul.feature.organizer.data.OrganizerSortedListSourceType

/**
 * Every flag defaults to false, so a freshly built state shows no dialog and triggers no
 * navigation.
 */
data class SortedOrganizerListUiState(
    // source type defaults to belongings with itemtype of 'BELONGINGS'
    val sourceType: OrganizerSortedListSourceType = OrganizerSortedListSourceType.ItemType(OrganizerItemType.BELONGINGS),
    val shouldShowEditFolderDialog: Boolean = false,
    val shouldShowDeleteFolderDialog: Boolean = false,
    val shouldShowDeleteLocationDialog: Boolean = false,
    val shouldNavigateToEditLocation: Boolean = false,
    val shouldNavigateUp: Boolean = false
)
