package com.fenvotor.android.myuhaul.core.form.profile.address

/**
 * Holds one callback per form field. onCheckFormValidation returns the validation result as a
 * Boolean.
 */
interface AddressFormUiAction {
    val onNickNameUpdated: (String) -> Unit
    val updateStreetAddress: (String) -> Unit
    val onAptUpdated: (String) -> Unit
    val onCityUpdated: (String) -> Unit
    val onStateUpdated: (String) -> Unit
    val onZipcodeUpdated: (String) -> Unit
    val onIsPrimaryChanged: (Boolean) -> Unit

    fun onCheckFormValidation(): Boolean
}
