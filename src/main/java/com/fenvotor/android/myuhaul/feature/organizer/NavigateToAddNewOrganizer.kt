/*
 * Hides the type-selection bottom sheet and waits for that to finish, then starts navigation to
 * add a new organizer item of the chosen type, then reports the sheet as hidden.
 */
package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.material3.SheetState
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemType

private suspend fun navigateToAddNewOrganizer(
    modalBottomSheetState: SheetState,
    onNavigateToAddNewOrganizer: (OrganizerItemType, itemId:String?) -> Unit,
    type: OrganizerItemType,
    uiAction: OrganizerScreenAction,
) {
    // Wait for the bottom sheet state call to complete before navigating.
    modalBottomSheetState.hide()
    // Null is passed as the item id.
    onNavigateToAddNewOrganizer(type, null)
    uiAction.onHideOrganizerTypeSelectionBottomSheet()
}
