package com.fenvotor.android.myuhaul.core.form.profile.address

/**
 * No-op callbacks for previews, also reused by AddOrEditAddressUiActionPreview through delegation.
 * onCheckFormValidation always returns false.
 */
internal val previewUiAction = object : AddressFormUiAction {
    override val onNickNameUpdated: (String) -> Unit = {}
    override val updateStreetAddress: (String) -> Unit = {}
    override val onAptUpdated: (String) -> Unit = {}
    override val onCityUpdated: (String) -> Unit = {}
    override val onStateUpdated: (String) -> Unit = {}
    override val onZipcodeUpdated: (String) -> Unit = {}
    override val onIsPrimaryChanged: (Boolean) -> Unit = {}

    override fun onCheckFormValidation() = false
}
