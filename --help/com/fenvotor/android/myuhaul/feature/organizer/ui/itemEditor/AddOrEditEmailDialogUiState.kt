package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

/**
 * Email stays null until a value is supplied.
 */
data class AddOrEditEmailDialogUiState(
    val email: String? = null
)
