/*
 * Holds the state of an address add or edit form and sends it to the profile service. Each input
 * field lives in its own state flow, written by the update and set functions and, for a stored
 * address, prefilled by initialEditLoading. validateUserInput fills the per-field error flows.
 * addAddress and updateAddress build a ProfileAddress from the trimmed field values, while
 * deleteAddress sends a given address unchanged. Each network call needs a logged-in customer,
 * toggles isLoading around the request and posts a snackbar message, and on success it sets
 * navigateDestination to the addresses screen after a two-second pause.
 */
package com.fenvotor.android.myuhaul.profile.screen.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType
import com.fenvotor.android.myuhaul.core.network.profile.model.CountryType
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Utils
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.fenvotor.android.myuhaul.nav.profile.destinations.AddressesScreenDestination
import com.fenvotor.android.myuhaul.nav.profile.destinations.ProfileDirectionDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

@HiltViewModel
class AddressEditViewModel @Inject constructor(
    private val profileService: ProfileService,
    private val customerManger: CustomerManager
) : ViewModel() {

    /**
     * Starts as UNKNOWN and only setAddressType changes it. Its value is sent as the address type
     * on add and update.
     */
    private val _addressType = MutableStateFlow(AddressType.UNKNOWN)
    val addressType = _addressType

    /**
     * The text fields start null, so validation treats an untouched field like an empty one, and
     * add and update send null as an empty string.
     */
    private val _streetAddress = MutableStateFlow<String?>(null)
    val streetAddress = _streetAddress

    private val _apt = MutableStateFlow<String?>(null)
    val apt = _apt

    private val _city = MutableStateFlow<String?>(null)
    val city = _city

    private val _state = MutableStateFlow<String?>(null)
    val state = _state

    private val _zipcode = MutableStateFlow<String?>(null)
    val zipcode = _zipcode

    private val _isPrimary = MutableStateFlow(false)
    val isPrimary = _isPrimary

    /**
     * Each error flow holds null while its field is valid and a string resource otherwise. Only
     * the validate functions write these flows.
     */
    private val _isAddressInvalid = MutableStateFlow<UiText.StringResource?>(null)
    val isAddressInvalid = _isAddressInvalid

    private val _isCityInvalid = MutableStateFlow<UiText.StringResource?>(null)
    val isCityInvalid = _isCityInvalid

    private val _isStateInvalid = MutableStateFlow<UiText.StringResource?>(null)
    val isStateInvalid = _isStateInvalid

    private val _isZipcodeInvalid = MutableStateFlow<UiText.StringResource?>(null)
    val isZipcodeInvalid = _isZipcodeInvalid

    /**
     * Set true once a logged-in customer is found. It is cleared only after the request and any
     * two-second success pause have finished.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Null means there is no message. The three network calls set it and never clear it, unlike
     * snackBarErrorMessage and validateUserInput.
     */
    private val _snackBarMessage = MutableStateFlow<String?>(null)
    val snackBarMessage = _snackBarMessage

    /**
     * Stays null until an add, update or delete succeeds.
     */
    private val _navigateDestination = MutableStateFlow<ProfileDirectionDestination?>(null)
    val navigateDestination = _navigateDestination

    /**
     * Shows the exception message for two seconds and then clears it. The calling coroutine is
     * suspended for that whole time.
     */
    private suspend fun snackBarErrorMessage(ex: Exception) {
        _snackBarMessage.value = ex.message
        delay(2.seconds)
        _snackBarMessage.value = null
    }

    /**
     * Returns the launched Job. With no logged-in customer the coroutine ends at once, and
     * isLoading and the snackbar are left untouched.
     */
    fun addAddress() = viewModelScope.launch {
        val customer = customerManger.getLoggedInCustomer()
        if (customer != null) {
            _isLoading.value = true
        } else {
            return@launch
        }

        // Every text field is trimmed, and a null field becomes an empty string. Country comes
        // from the untrimmed state value: "ON" maps to CANADA, while a value that is not a key,
        // such as "ZZ" or " ON", falls back to UNITED_STATES.
        val result = profileService.addAddress(
            customerGuid = customer.customerGuid,
            authGuid = customer.authenticationGuid,
            address = ProfileAddress(
                isPrimary = isPrimary.value,
                unitType = this@AddressEditViewModel.getUnitType(),
                unitNumber = apt.value?.trim() ?: "",
                street = streetAddress.value?.trim() ?: "",
                city = city.value?.trim() ?: "",
                state = state.value?.trim() ?: "",
                zipCode = zipcode.value?.trim() ?: "",
                country = stateToCountry[state.value] ?: CountryType.UNITED_STATES,
                type = addressType.value
            )
        )
        // A failure shows the string form of the left value, and isLoading is then cleared.
        if (result.isLeft()) {
            _snackBarMessage.value = result.leftOrNull().toString()
        }
        // On success the message shows for two seconds before navigateDestination is set.
        // isLoading stays true throughout that pause.
        if (result.isRight()) {
            val refreshed = result.getOrNull()
            _snackBarMessage.value = "Address Added"
            delay(2.seconds)
            _navigateDestination.value = AddressesScreenDestination
        }
        _isLoading.value = false
    }

    /**
     * Runs the same flow as addAddress, except that objectId is included in the ProfileAddress
     * sent to updateAddress.
     */
    fun updateAddress(objectId: Int) = viewModelScope.launch {
        val customer = customerManger.getLoggedInCustomer()
        if (customer != null) {
            _isLoading.value = true
        } else {
            return@launch
        }
        val result = profileService.updateAddress(
            customerGuid = customer.customerGuid,
            authGuid = customer.authenticationGuid,
            address = ProfileAddress(
                objectId = objectId,
                isPrimary = isPrimary.value,
                unitType = this@AddressEditViewModel.getUnitType(),
                unitNumber = apt.value?.trim() ?: "",
                street = streetAddress.value?.trim() ?: "",
                city = city.value?.trim() ?: "",
                state = state.value?.trim() ?: "",
                zipCode = zipcode.value?.trim() ?: "",
                country = stateToCountry[state.value] ?: CountryType.UNITED_STATES,
                type = addressType.value
            )
        )
        if (result.isLeft()) {
            _snackBarMessage.value = result.leftOrNull().toString()
        }
        if (result.isRight()) {
            val refreshed = result.getOrNull()
            _snackBarMessage.value = "Address Updated"
            delay(2.seconds)
            _navigateDestination.value = AddressesScreenDestination
        }
        _isLoading.value = false
    }

    /**
     * Sends the given address as it is, not the form fields. The customer's authenticationGuid is
     * passed as the authToken argument.
     */
    fun deleteAddress(address: ProfileAddress) = viewModelScope.launch {
        val customer = customerManger.getLoggedInCustomer()
        if (customer != null) {
            _isLoading.value = true
        } else {
            return@launch
        }
        val result = profileService.deleteAddress(
            customerGuid = customer.customerGuid,
            authToken = customer.authenticationGuid,
            address = address
        )
        if (result.isLeft()) {
            _snackBarMessage.value = result.leftOrNull().toString()
        }
        // Success follows the same pattern as add and update: the message, a two-second pause,
        // then navigation to the addresses screen.
        if (result.isRight()) {
            val refreshed = result.getOrNull()
            _snackBarMessage.value = "Address Deleted"
            delay(2.seconds)
            _navigateDestination.value = AddressesScreenDestination
        }
        _isLoading.value = false
    }

    fun setAddressType(addressType: AddressType) {
        _addressType.value = addressType
    }

    fun updateStreetAddress(address: String) {
        _streetAddress.value = address
    }

    fun updateApt(apt: String) {
        _apt.value = apt
    }

    fun updateCity(city: String) {
        _city.value = city
    }

    /**
     * Stores the value of the Utils.usStates entry whose key equals the argument. If no key
     * matches, first throws NoSuchElementException, so callers must pass an existing key.
     */
    fun updateState(state: String) {
        _state.value = Utils.usStates.entries.first { it.key == state }.value
    }

    fun updateZipcode(zipcode: String) {
        _zipcode.value = zipcode
    }

    fun updateIsPrimary(isPrimary: Boolean) {
        _isPrimary.value = isPrimary
    }

    /**
     * Prefills the form from a stored address. addressType is not set here, so it keeps its
     * current value.
     */
    fun initialEditLoading(address: ProfileAddress) {
        // PO box addresses don't carry an apartment number into the form
        if (!address.street.contains("pobox", ignoreCase = true) &&
            !address.street.contains("po box", ignoreCase = true) &&
            !address.unitType.contains("pobox", ignoreCase = true) &&
            !address.unitType.contains("po box", ignoreCase = true)
        ) {
            // For PO box addresses apt is not written and keeps whatever it held before.
            _apt.value = address.unitNumber
        }
        _streetAddress.value = address.street
        _city.value = address.city
        _zipcode.value = address.zipCode
        _isPrimary.value = address.isPrimary
        _state.value = address.state
    }

    /**
     * Returns "apt" when the apt field is non-empty and contains neither "pobox" nor "po box". A
     * null field, an empty field or PO box text gives an empty string.
     */
    private fun getUnitType(): String {
        return if (apt.value?.isEmpty() == false &&
            !apt.value?.contains("pobox")!! &&
            !apt.value?.contains("po box")!!
        ) {
            "apt"
        } else {
            ""
        }
    }

    /**
     * All four validators run before any error flow is read, so every invalid field gets its error
     * at once rather than only the first.
     */
    fun validateUserInput(): Boolean {
        validateAddress()
        validateCity()
        validateState()
        validateZipcode()

        return if (isAddressInvalid.value == null && isCityInvalid.value == null && isStateInvalid.value == null && isZipcodeInvalid.value == null) {
            true
        } else {
            // The snackbar is cleared in a separate coroutine two seconds later. The function
            // returns false without waiting for it.
            viewModelScope.launch {
                _snackBarMessage.value = "Please fill in all the information correctly"
                delay(2.seconds)
                _snackBarMessage.value = null
            }
            false
        }
    }

    /**
     * Only emptiness is checked, so whitespace-only text passes.
     */
    private fun validateAddress() {
        _isAddressInvalid.value =
            if (streetAddress.value.isNullOrEmpty()) {
                UiText.StringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.enter_valid_street_address)
            } else {
                null
            }
    }

    private fun validateCity() {
        _isCityInvalid.value = if (city.value.isNullOrEmpty()) {
            UiText.StringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.enter_valid_city)
        } else {
            null
        }
    }

    private fun validateState() {
        _isStateInvalid.value = if (state.value.isNullOrEmpty()) {
            UiText.StringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.enter_valid_state)
        } else {
            null
        }
    }

    /**
     * An empty zipcode fails outright. Otherwise it passes if it matches either the US or the
     * Canadian pattern, whichever state was chosen.
     */
    private fun validateZipcode() {
        _isZipcodeInvalid.value = if (zipcode.value.isNullOrEmpty()) {
            UiText.StringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.enter_valid_zip_code)
        } else {
            if (isValidUSZipCode(zipcode.value!!)) {
                null
            } else {
                if (isValidCanadianZipCode(zipcode.value!!)) {
                    null
                } else {
                    UiText.StringResource(com.fenvotor.android.myuhaul.feature.profile.R.string.enter_valid_zip_code)
                }
            }
        }
    }

    /**
     * Accepts five digits, optionally followed by a hyphen and four more digits: "12345" and
     * "12345-6789" pass, while "12345 6789" and "1234" fail. The pattern is compiled again on
     * every call.
     */
    private fun isValidUSZipCode(zipCodeToValidate: String): Boolean {
        return Pattern.compile(
            "^([0-9]{5})([\\-]{1}[0-9]{4})?$",
            Pattern.CASE_INSENSITIVE
        )
            .matcher(zipCodeToValidate)
            .matches()
    }

    /**
     * Accepts letter, digit, letter, then a hyphen or space, then digit, letter, digit, in either
     * case. "A1B 2C3" and "a1b-2c3" pass, but "A1B2C3" fails because the separator is required.
     */
    private fun isValidCanadianZipCode(zipCodeToValidate: String): Boolean {
        return Pattern.compile(
            "^([A-Z][0-9][A-Z])([\\- ][0-9][A-Z][0-9])$",
            Pattern.CASE_INSENSITIVE
        )
            .matcher(zipCodeToValidate)
            .matches()
    }

    /**
     * Maps two-letter upper-case codes to the country sent on add and update. Lookup is exact, so
     * a lower-case code such as "on" falls back to UNITED_STATES.
     */
    private val stateToCountry = hashMapOf(
        "AL" to CountryType.UNITED_STATES,
        "AK" to CountryType.UNITED_STATES,
        "AZ" to CountryType.UNITED_STATES,
        "AR" to CountryType.UNITED_STATES,
        "CA" to CountryType.UNITED_STATES,
        "CO" to CountryType.UNITED_STATES,
        "CT" to CountryType.UNITED_STATES,
        "DC" to CountryType.UNITED_STATES,
        "DE" to CountryType.UNITED_STATES,
        "FL" to CountryType.UNITED_STATES,
        "GA" to CountryType.UNITED_STATES,
        "HI" to CountryType.UNITED_STATES,
        "ID" to CountryType.UNITED_STATES,
        "IL" to CountryType.UNITED_STATES,
        "IN" to CountryType.UNITED_STATES,
        "IA" to CountryType.UNITED_STATES,
        "KS" to CountryType.UNITED_STATES,
        "KY" to CountryType.UNITED_STATES,
        "LA" to CountryType.UNITED_STATES,
        "ME" to CountryType.UNITED_STATES,
        "MD" to CountryType.UNITED_STATES,
        "MA" to CountryType.UNITED_STATES,
        "MI" to CountryType.UNITED_STATES,
        "MN" to CountryType.UNITED_STATES,
        "MS" to CountryType.UNITED_STATES,
        "MO" to CountryType.UNITED_STATES,
        "MT" to CountryType.UNITED_STATES,
        "NE" to CountryType.UNITED_STATES,
        "NV" to CountryType.UNITED_STATES,
        "NH" to CountryType.UNITED_STATES,
        "NJ" to CountryType.UNITED_STATES,
        "NM" to CountryType.UNITED_STATES,
        "NY" to CountryType.UNITED_STATES,
        "NC" to CountryType.UNITED_STATES,
        "ND" to CountryType.UNITED_STATES,
        "OH" to CountryType.UNITED_STATES,
        "OK" to CountryType.UNITED_STATES,
        "OR" to CountryType.UNITED_STATES,
        "PA" to CountryType.UNITED_STATES,
        "RI" to CountryType.UNITED_STATES,
        "SC" to CountryType.UNITED_STATES,
        "SD" to CountryType.UNITED_STATES,
        "TN" to CountryType.UNITED_STATES,
        "TX" to CountryType.UNITED_STATES,
        "UT" to CountryType.UNITED_STATES,
        "VT" to CountryType.UNITED_STATES,
        "VA" to CountryType.UNITED_STATES,
        "WA" to CountryType.UNITED_STATES,
        "WV" to CountryType.UNITED_STATES,
        "WI" to CountryType.UNITED_STATES,
        "WY" to CountryType.UNITED_STATES,
        "AB" to CountryType.CANADA,
        "BC" to CountryType.CANADA,
        "MB" to CountryType.CANADA,
        "NB" to CountryType.CANADA,
        "NL" to CountryType.CANADA,
        "NT" to CountryType.CANADA,
        "NS" to CountryType.CANADA,
        "NU" to CountryType.CANADA,
        "ON" to CountryType.CANADA,
        "PE" to CountryType.CANADA,
        "QC" to CountryType.CANADA,
        "SK" to CountryType.CANADA,
        "YT" to CountryType.CANADA
    )
}
