/*
 * Keeps an address form's UI state in a shared MutableStateFlow and revalidates each field as it
 * changes. Each UI callback is a function reference to a private apply method, which swaps in a
 * new copy of the state holding the new value and, for street address, city, state and zipcode, a
 * fresh error message or null. onCheckFormValidation runs all four checks together and reports
 * whether every error is cleared. Every write goes through update, so each change is applied to
 * the latest state.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.States
import com.fenvotor.android.myuhaul.core.utils.UiText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlin.reflect.KProperty

internal class AddressFormValidator(val uiState: MutableStateFlow<AddressFormUiState>) :
    AddressFormUiAction {
    /**
     * Function references fix each callback once per instance, so the UI gets the same lambda
     * objects for the form's whole lifetime.
     */
    override val onIsPrimaryChanged: (Boolean) -> Unit = ::applyIsPrimaryChange
    override val onZipcodeUpdated: (String) -> Unit = ::applyZipcodeUpdate
    override val onStateUpdated: (String) -> Unit = ::applyStateUpdate
    override val onCityUpdated: (String) -> Unit = ::applyCityUpdate
    override val onAptUpdated: (String) -> Unit = ::applyAptUpdate
    override val onNickNameUpdated: (String) -> Unit = ::applyNickNameUpdate
    override val updateStreetAddress: (String) -> Unit = ::applyStreetAddressUpdate

    /**
     * Apartment has no validation, so any text, blank included, is stored and no error field
     * changes.
     */
    private fun applyAptUpdate(apt: String) {
        uiState.update {
            it.copy(
                apt = apt,
            )
        }
    }

    /**
     * The error is recomputed on every edit, so clearing the field or typing only spaces shows the
     * city error at once.
     */
    private fun applyCityUpdate(city: String) {
        uiState.update {
            it.copy(
                city = city,
                cityValidationErrorMessage =
                city.toEmptyStringValidationErrorOrNull(R.string.enter_valid_city),
            )
        }
    }

    private fun applyIsPrimaryChange(isChecked: Boolean) {
        uiState.update {
            it.copy(
                isPrimary = isChecked,
            )
        }
    }

    /**
     * The full state name maps to its abbreviation, and an input matching no entry makes first
     * throw NoSuchElementException. The error check uses the raw input, not the abbreviation.
     */
    private fun applyStateUpdate(state: String) {
        uiState.update {
            it.copy(
                state = States.entries.first { stateEnum -> stateEnum.state == state }.abbr,
                stateValidationErrorMessage =
                state.toEmptyStringValidationErrorOrNull(R.string.enter_valid_state),
            )
        }
    }

    /**
     * Partial input is flagged while typing: "6521" gets the zip code error until a fifth digit
     * makes it valid.
     */
    private fun applyZipcodeUpdate(zipcode: String) {
        uiState.update {
            it.copy(
                zipcode = zipcode,
                zipcodeValidationErrorMessage =
                zipcode.toZipCodeValidationErrorOrNull(),
            )
        }
    }

    private fun applyStreetAddressUpdate(streetAddress: String) {
        uiState.update {
            it.copy(
                streetAddress = streetAddress,
                streetAddressValidationError =
                streetAddress.toEmptyStringValidationErrorOrNull(R.string.enter_valid_street_address),
            )
        }
    }

    /**
     * Nickname, like apartment, is optional and never produces an error.
     */
    private fun applyNickNameUpdate(nickname: String) {
        uiState.update {
            it.copy(
                nickname = nickname,
            )
        }
    }

    fun getValue(addOrEditAddressViewModel: Any, property: KProperty<*>): AddressFormUiAction {
        return this
    }

    /**
     * Both "" and "   " count as blank and return the given message. Any other text returns null.
     */
    private fun String.toEmptyStringValidationErrorOrNull(errorMessageResId: Int): UiText? {
        return if (isBlank()) {
            UiText.StringResource(errorMessageResId)
        } else {
            null
        }
    }

    /**
     * A blank zipcode always gets the error, and other input passes if it fits either the US or
     * the Canadian pattern.
     */
    private fun String.toZipCodeValidationErrorOrNull(): UiText? {
        return if (!isBlank() && (isValidUSZipCode(this) || isValidCanadianZipCode(this))) {
            null
        } else {
            UiText.StringResource(R.string.enter_valid_zip_code)
        }
    }

    private fun isValidUSZipCode(zipCodeToValidate: String): Boolean {
        // The regex pattern checks for zipcodes like 65213-0175 and 65213
        val regex = Regex(US_ZIPCODE_REGEX, RegexOption.IGNORE_CASE)
        return regex.matches(zipCodeToValidate)
    }

    /**
     * With IGNORE_CASE, "l5s 1e5" also matches, but "L5S1E5" fails because the separator is
     * required.
     */
    private fun isValidCanadianZipCode(zipCodeToValidate: String): Boolean {
        // The regex pattern checks for zipcodes like L5S-1E5 and L5S 1E5
        val regex = Regex(CANADIAN_ZIPCODE_REGEX, RegexOption.IGNORE_CASE)
        return regex.matches(zipCodeToValidate)
    }

    /**
     * All four checks run on the stored values, so fields the user never touched also show their
     * errors on submit.
     */
    override fun onCheckFormValidation(): Boolean {
        uiState.update { state ->
            state.copy(
                stateValidationErrorMessage =
                state.state.toEmptyStringValidationErrorOrNull(R.string.enter_valid_state),
                streetAddressValidationError =
                state.streetAddress.toEmptyStringValidationErrorOrNull(R.string.enter_valid_street_address),
                cityValidationErrorMessage =
                state.city.toEmptyStringValidationErrorOrNull(R.string.enter_valid_city),
                zipcodeValidationErrorMessage =
                state.zipcode.toZipCodeValidationErrorOrNull(),
            )
        }
        // The result is read after update finishes, so it reflects the errors just written.
        val stateValue = uiState.value
        return stateValue.streetAddressValidationError == null &&
            stateValue.stateValidationErrorMessage == null &&
            stateValue.cityValidationErrorMessage == null &&
            stateValue.zipcodeValidationErrorMessage == null
    }

    internal companion object {
        private const val US_ZIPCODE_REGEX = "^([0-9]{5})([\\-]{1}[0-9]{4})?$"
        private const val CANADIAN_ZIPCODE_REGEX = "^([A-Z][0-9][A-Z])([\\- ][0-9][A-Z][0-9])$"
    }
}
