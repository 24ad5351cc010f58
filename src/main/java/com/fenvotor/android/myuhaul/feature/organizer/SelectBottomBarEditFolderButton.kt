/*
 * Shows the edit-folder button on the selection bottom bar only while the folders tab is active
 * and one folder is selected, and hides it otherwise.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.runtime.State
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum

private fun updateEditFolderButtonVisibility(
    uiAction: OrganizerScreenAction,
    tabPreferredOption: State<Int>,
    selectedFolders: State<Set<String>>,
) {
    val isValid =
        when {
            // If no folders, or two or more, are selected, this gives false and the button is
            // hidden.
            tabPreferredOption.value ==
                OrganizerListViewEnum.FOLDERS.ordinal -> selectedFolders.value.size == 1

            else -> false
        }
    if (isValid) {
        uiAction.showEditFolderBtnOnSelectBottomBar()
    } else {
        uiAction.hideEditFolderBtnOnSelectBottomBar()
    }
}
