package com.fenvotor.android.myuhaul.feature.organizer

import Y0.Z4_2

private suspend fun hideOrganizerTypeSheet(
    modalBottomSheetState: Z4_2,
    uiAction: OrganizerScreenAction,
) {
    // Wait for the bottom sheet state call to complete first.
    modalBottomSheetState.c()
    // Skipped whenever the suspend call above throws, since it runs only after that call returns.
    uiAction.onHideOrganizerTypeSelectionBottomSheet()
}
