package com.fenvotor.android.myuhaul.feature.organizer.ui.component

import androidx.annotation.StringRes
import com.fenvotor.android.myuhaul.R

/**
 * The organizer's tabs. Tab index, pager page and the saved tab preference are the ordinals, so the
 * order here is the order of the tabs. [message] is the empty list's text, [button] its action label.
 */
enum class OrganizerListViewEnum(
    @StringRes val title: Int,
    @StringRes val message: Int,
    @StringRes val button: Int,
) {
    ITEMS(R.string.orga_tab_items, R.string.orga_empty_items, R.string.orga_empty_items_button),
    FOLDERS(R.string.orga_tab_folders, R.string.orga_empty_folders, R.string.orga_empty_folders_button),
    TYPES(R.string.orga_tab_types, R.string.orga_empty_types, R.string.orga_empty_types_button),
    LOCATIONS(R.string.orga_tab_locations, R.string.orga_empty_locations, R.string.orga_empty_locations_button),
}
