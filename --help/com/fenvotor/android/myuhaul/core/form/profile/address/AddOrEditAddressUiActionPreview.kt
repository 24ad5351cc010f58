package com.fenvotor.android.myuhaul.core.form.profile.address

/**
 * Form callbacks are delegated to previewUiAction; only the two button callbacks are set here, as
 * no-ops.
 */
internal class AddOrEditAddressUiActionPreview : AddOrEditAddressUiAction,
    AddressFormUiAction by previewUiAction {
    override val onSaveButtonClicked: () -> Unit = {}
    override val onDeleteButtonClicked: () -> Unit = {}
}
