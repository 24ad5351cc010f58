package com.fenvotor.android.myuhaul.feature.organizer

import androidx.compose.material3.SheetState

private suspend fun hideOrganizerTypeSheet(
    modalBottomSheetState: SheetState,
    uiAction: OrganizerScreenAction,
) {
    // Wait for the bottom sheet state call to complete first.
    modalBottomSheetState.hide()
    // Skipped whenever the suspend call above throws, since it runs only after that call returns.
    uiAction.onHideOrganizerTypeSelectionBottomSheet()
}
