package com.fenvotor.android.myuhaul.core.form.profile.address

/**
 * Adds the delete and save button callbacks to the shared address form actions.
 */
interface AddOrEditAddressUiAction : AddressFormUiAction {
    val onDeleteButtonClicked: () -> Unit
    val onSaveButtonClicked: () -> Unit

}
