/*
 * Holds an address form's entered values, per-field validation messages and display flags as an
 * immutable value, so each edit makes a new copy. Server validation errors are turned into
 * per-field messages, and the entered values are trimmed into a customer address DTO for sending.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address

import com.fenvotor.android.myuhaul.core.extension.toUiText
import com.fenvotor.android.myuhaul.core.network.error.ApiResponseError
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType

data class AddressFormUiState(
    val addressId: Int = DEFAULT_ADDRESS_ID_FOR_NEW_ITEM,
    val streetAddress: String = "",
    val nickname: String? = null,
    val apt: String? = null,
    val state: String = "",
    val city: String = "",
    val zipcode: String = "",
    val isPrimary: Boolean = false,
    val addressType: CustomerAddressType = CustomerAddressType.Mailing,
    // validation errors
    val stateValidationErrorMessage: UiText? = null,
    val zipcodeValidationErrorMessage: UiText? = null,
    val cityValidationErrorMessage: UiText? = null,
    val streetAddressValidationError: UiText? = null,
    val isLoading: Boolean = false,
    val shouldShowSetAsPrimaryCheckbox: Boolean = true,
    val shouldShowNickNameField: Boolean = false,
    val isLocationEnabled: Boolean = false
) {

    /**
     * Looks up each message by its server field name; for example, "addressLine1" goes to the
     * street address. All four messages are replaced, so a field whose lookup gives null has its
     * earlier message cleared.
     */
    fun fillErrors(error: ApiResponseError.ValidationError) : AddressFormUiState{
        val streetAddressUpdatedError = error.extractValidationError("addressLine1")?.toUiText()
        val cityUpdatedError = error.extractValidationError("city")?.toUiText()
        val stateUpdatedError = error.extractValidationError("stateProvince")?.toUiText()
        val zipcodeUpdatedError = error.extractValidationError("zipCode")?.toUiText()

        return copy(
            stateValidationErrorMessage = stateUpdatedError,
            zipcodeValidationErrorMessage = zipcodeUpdatedError,
            cityValidationErrorMessage = cityUpdatedError,
            streetAddressValidationError = streetAddressUpdatedError
        )
    }

    /**
     * An address that has not been saved yet has no id assigned
     */
    fun isNew() = this.addressId == DEFAULT_ADDRESS_ID_FOR_NEW_ITEM


    /**
     * New addresses are sent with id zero. A null apt stays null, and blank fields become empty
     * strings after trimming. The nickname, loading and display flags are not sent.
     */
    fun toCustomerAddressDTO() = CustomerAddressDTO(
        id = this.addressId,
        isPrimary = this.isPrimary,
        addressLine1 = this.streetAddress.trim(),
        addressLine2 = this.apt?.trim(),
        city = this.city.trim(),
        stateProvince = this.state.trim(),
        zipCode = this.zipcode.trim(),
        addressType = this.addressType
    )

    companion object {
        // The default addressId and isNew both use this value, so they agree on what counts as
        // unsaved.
        private const val DEFAULT_ADDRESS_ID_FOR_NEW_ITEM = 0
    }
}
