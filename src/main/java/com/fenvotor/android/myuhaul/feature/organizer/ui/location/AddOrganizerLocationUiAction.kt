/*
 * Adapts the address-form callbacks for the organizer location screen. Field updates and the
 * primary checkbox pass straight to an AddressFormValidator bound to the ViewModel's state flow.
 * Save and delete call back into the ViewModel.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.location

import com.fenvotor.android.myuhaul.core.data.model.eventlogger.EventType
import com.fenvotor.android.myuhaul.core.form.profile.address.AddOrEditAddressUiAction
import com.fenvotor.android.myuhaul.core.form.profile.address.AddressFormUiAction
import com.fenvotor.android.myuhaul.core.form.profile.address.AddressFormValidator

internal class AddOrganizerLocationUiAction(
    model: AddOrganizerLocationScreenViewModel
) : AddOrEditAddressUiAction, AddressFormUiAction {
    /**
     * Built on the ViewModel's own MutableStateFlow, so its edits appear directly in uiState.
     */
    private val validator: AddressFormValidator = AddressFormValidator(
        model._uiState
    )
    override val onNickNameUpdated get() = validator.onNickNameUpdated
    override val updateStreetAddress get() = validator.updateStreetAddress
    override val onAptUpdated get() = validator.onAptUpdated
    override val onCityUpdated get() = validator.onCityUpdated
    override val onStateUpdated get() = validator.onStateUpdated
    override val onZipcodeUpdated get() = validator.onZipcodeUpdated
    /**
     * A valid save tracks the event, saves, shows success and schedules navigation, in that order.
     * saveLocation only launches its write, so the message and navigation do not wait for it.
     */
    override val onSaveButtonClicked: () -> Unit = {
        if (onCheckFormValidation()) {
            model.trackCommonEvent(EventType.OrganizerLocationAdded)
            model.saveLocation()
            model.showSuccessMessage()
            model.navigateBack()
        }
    }

    override val onIsPrimaryChanged get() = validator.onIsPrimaryChanged

    override fun onCheckFormValidation(): Boolean {
        return validator.onCheckFormValidation()
    }

    override val onDeleteButtonClicked: () -> Unit = {
        model.deleteAddress()
    }
}
