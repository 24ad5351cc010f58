/*
 * Shows or hides the delete button on the selection bottom bar, based on the current tab and what
 * is selected on that tab.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.runtime.State
import com.fenvotor.android.myuhaul.feature.organizer.ui.component.OrganizerListViewEnum

private fun updateDeleteButtonVisibility(
    uiAction: OrganizerScreenAction,
    tabPreferredOption: State<Int>,
    selectedItems: State<Set<String>>,
    selectedFolders: State<Set<String>>,
) {
    // For example, on the folders tab with two folders and no items selected, the result is true;
    // on the items tab with no items selected, or on any other tab index, it is false.
    val isValid =
        when {
            tabPreferredOption.value == OrganizerListViewEnum.ITEMS.ordinal -> selectedItems.value.isNotEmpty()
            tabPreferredOption.value == OrganizerListViewEnum.FOLDERS.ordinal -> selectedFolders.value.isNotEmpty()
            else -> false
        }
    if (isValid) {
        uiAction.showDeleteBtnOnSelectBottomBar()
    } else {
        uiAction.hideDeleteBtnOnSelectBottomBar()
    }
}
