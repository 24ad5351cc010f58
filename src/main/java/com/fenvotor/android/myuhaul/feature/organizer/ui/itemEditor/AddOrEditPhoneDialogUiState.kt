/*
 * Holds the phone number and its PhoneType for the add-or-edit phone dialog, both null by default.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.itemEditor

import com.fenvotor.android.myuhaul.core.room.organizer.PhoneType

data class AddOrEditPhoneDialogUiState(
    val phoneNumber: String? = null,
    val type: PhoneType? = null,
)
