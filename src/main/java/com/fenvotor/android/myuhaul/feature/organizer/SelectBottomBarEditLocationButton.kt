/*
 * Shows the edit-location menu on the selection bottom bar while the locations tab is active and a
 * location is selected, and hides it otherwise.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.runtime.State
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum

private fun updateEditLocationButtonVisibility(
    uiAction: OrganizerScreenAction,
    tabPreferredOption: State<Int>,
    selectedLocation: State<String?>,
) {
    // The tab index is compared with enum ordinals, so tab order must match the order of
    // OrganizerListViewEnum.
    val isValid = tabPreferredOption.value ==
        OrganizerListViewEnum.LOCATIONS.ordinal && selectedLocation.value != null
    if (isValid) {
        uiAction.showEditLocationMenuOnSelectBottomBar()
    } else {
        uiAction.hideEditLocationMenuOnSelectBottomBar()
    }
}
