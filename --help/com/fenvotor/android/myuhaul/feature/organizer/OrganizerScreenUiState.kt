package com.fenvotor.android.myuhaul.feature.organizer

import com.fenvotor.android.myuhaul.core.utils.UiText

/**
 * The default instance shows no sheet, bar, dialog or snackbar. Every property is val, so any
 * change needs a new instance, such as one from copy().
 */
data class OrganizerScreenUiState(
    val shouldShowTypeSelectionBottomSheet: Boolean = false,
    val shouldShowSelectBottomBar: Boolean = false,
    val shouldShowAddFolderDialog: Boolean = false,
    val shouldShowDeleteBtnOnSelectBottomBar: Boolean = false,
    val shouldShowEditFolderBtnOnSelectBottomBar: Boolean = false,
    val shouldShowEditLocationMenuOnSelectBottomBar: Boolean = false,
    val shouldShowEditFolderDialog: Boolean = false,
    val shouldShowDeleteItemDialog: Boolean = false,
    val shouldShowDeleteFolderDialog: Boolean = false,
    val shouldShowDeleteLocationDialog: Boolean = false,
    val shouldShowDeleteFolderWithItemsDialog: Boolean = false,
    val scannedSmartLabelResult: ScannedSmartLabelResult? =null,
    val snackbarMessage: UiText? = null,
)
