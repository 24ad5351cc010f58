/*
 * Keeps a driver license form's fields and per-field error messages in StateFlows, checks them on
 * submit and packages them into a form model that can become a customer license DTO. Callers seed
 * the flows with initialFormData, then the update methods change one field at a time and set or
 * clear that field's error. The two getFormDataIfValid methods check fields in a fixed order, set
 * the error for the first failing field and return null, or else return a snapshot built by
 * formModel. The chosen state is stored as its abbreviation, while states holds the display names.
 */
package com.fenvotor.android.myuhaul.core.form

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.States
import com.fenvotor.android.myuhaul.core.data.extension.toLocalDate
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.cyvalia.mobileapi.customer.model.CustomerDriverLicenseDTO
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class AddOrEditDriverLicenseFormViewModel : ViewModel() {
    private val _isNew = MutableStateFlow(false)
    val isNew = _isNew.asStateFlow()

    private val _licenseNumber = MutableStateFlow("")
    val licenseNumber = _licenseNumber.asStateFlow()

    private val _obfuscatedLicenseNumber = MutableStateFlow("")
    val obfuscatedLicenseNumber = _obfuscatedLicenseNumber.asStateFlow()

    private val _driverLicenseHasError = MutableStateFlow<UiText?>(null)
    val driverLicenseHasError = _driverLicenseHasError.asStateFlow()

    private val _stateHasError = MutableStateFlow<UiText?>(null)
    val stateHasError = _stateHasError.asStateFlow()

    private val _selectedItem = MutableStateFlow("")
    val selectedItem = _selectedItem.asStateFlow()
    /**
     * Display names offered to the picker; updateSelectedItem maps the picked name back to its
     * abbreviation.
     */
    val states = States.entries.map { it.state }.toImmutableList()

    private val _expDate = MutableStateFlow("")
    val expDate = _expDate.asStateFlow()

    private val _expDateHasError = MutableStateFlow<UiText?>(null)
    val expDateHasError = _expDateHasError.asStateFlow()

    private val _dateOfBirth = MutableStateFlow("")
    val dateOfBirth = _dateOfBirth.asStateFlow()

    private val _birthDateHasError = MutableStateFlow<UiText?>(null)
    val birthDateHasError = _birthDateHasError.asStateFlow()

    private val _objectId = MutableStateFlow(0)
    val objectId = _objectId.asStateFlow()

    private val formModel: AddOrEditDriverLicenseFormModel
        get() = AddOrEditDriverLicenseFormModel(
            isNew = isNew.value,
            licenseNumber = licenseNumber.value,
            stateSelectedItem = selectedItem.value,
            expDate = expDate.value,
            birthOfDate = dateOfBirth.value,
            objectId = objectId.value
        )

    /**
     * True only when toLocalDate returns a non-null value without throwing; any exception counts
     * as invalid.
     */
    private fun String.isDateValid() = runCatching {
        this.toLocalDate()
    }.getOrNull() != null

    /**
     * Stops at the first failing check, so one call sets one error: with both state and birth date
     * empty, only stateHasError is set. The license number is required only when isNew is true, so
     * an edit with an empty number passes. Both dates must also parse, not just be non-empty.
     */
    fun getFormDataIfValidAddNewDriver(): AddOrEditDriverLicenseFormModel? {
        when {
            isNew.value && licenseNumber.value.isEmpty() -> {
                _driverLicenseHasError.value =
                    UiText.StringResource(ComponentResources.string.enter_valid_license_information)
                return null
            }

            selectedItem.value.isEmpty() -> {
                _stateHasError.value =
                    UiText.StringResource(ComponentResources.string.enter_valid_state_or_province)
                return null
            }

            dateOfBirth.value.isEmpty() || !dateOfBirth.value.isDateValid() -> {
                _birthDateHasError.value =
                    UiText.StringResource(ComponentResources.string.enter_valid_Date_of_birth)
                return null
            }

            expDate.value.isEmpty() || !expDate.value.isDateValid() -> {
                _expDateHasError.value = UiText.StringResource(ComponentResources.string.enter_valid_expire_date)
                return null
            }

            else -> {
                return formModel
            }
        }
    }

    /**
     * Only checks that the fields are non-empty: dates are not parsed and the state is not
     * checked. The order here is license, expiry, then birth date.
     */
    fun getFormDataIfValidDeleteDriver(): AddOrEditDriverLicenseFormModel? {
        when {
            licenseNumber.value.isEmpty() -> {
                _driverLicenseHasError.value =
                    UiText.StringResource(ComponentResources.string.enter_valid_card_nickname)
                return null
            }

            expDate.value.isEmpty() -> {
                _expDateHasError.value = UiText.StringResource(ComponentResources.string.enter_valid_expire_date)
                return null
            }

            dateOfBirth.value.isEmpty() -> {
                _birthDateHasError.value =
                    UiText.StringResource(ComponentResources.string.enter_valid_Date_of_birth)
                return null
            }

            else -> {
                return formModel
            }
        }
    }

    /**
     * Only non-null fields overwrite; a model holding just objectId = 5 changes objectId and
     * leaves the rest as they were. Error flows are not touched. Returns this same instance so
     * calls can be chained.
     */
    fun initialFormData(model: AddOrEditDriverLicenseFormModel): AddOrEditDriverLicenseFormViewModel =
        this.apply {
            model.isNew?.let { _isNew.value = it }
            model.licenseNumber?.let { _licenseNumber.value = it }
            model.expDate?.let { _expDate.value = it }
            model.birthOfDate?.let { _dateOfBirth.value = it }
            model.objectId?.let { _objectId.value = it }
            model.stateSelectedItem?.let { _selectedItem.value = it }
            model.obfuscatedLicenseNumber?.let { _obfuscatedLicenseNumber.value = it }
        }

    /**
     * Only emptiness sets the error; any non-empty text clears it, even if it does not parse,
     * because parsing is checked only on submit.
     */
    fun updateBirthDate(birthDate: String) {
        _dateOfBirth.value = birthDate
        _birthDateHasError.value =
            if (birthDate.isEmpty()) UiText.StringResource(ComponentResources.string.enter_valid_Date_of_birth) else null
    }

    /**
     * As with the birth date, only an empty string sets the error here, and a non-empty value
     * clears it.
     */
    fun updateExpDate(expDate: String) {
        _expDate.value = expDate
        _expDateHasError.value =
            if (expDate.isEmpty()) UiText.StringResource(ComponentResources.string.enter_valid_expire_date) else null
    }

    fun updateLicenseNumber(value: String) {
        _licenseNumber.value = value
        _driverLicenseHasError.value =
            if (_licenseNumber.value.isEmpty()) UiText.StringResource(ComponentResources.string.enter_valid_license_information) else null
    }

    /**
     * selected is a display name. A matching entry stores its abbr; an unknown name stores "" and
     * sets the state error.
     */
    fun updateSelectedItem(selected: String) {
        val state = States.entries.find { state -> state.state == selected }
        _selectedItem.value = state?.abbr ?: ""
        _stateHasError.value =
            if (_selectedItem.value.isEmpty()) UiText.StringResource(ComponentResources.string.enter_valid_state_or_province) else null
    }

    /**
     * Every field is nullable with a null default, so the same type serves as a partial seed for
     * initialFormData and as a full snapshot from formModel.
     */
    data class AddOrEditDriverLicenseFormModel(
        val isNew: Boolean? = null,
        val licenseNumber: String? = null,
        val obfuscatedLicenseNumber: String? = null,
        val stateSelectedItem: String? = null,
        val expDate: String? = null,
        val birthOfDate: String? = null,
        val objectId: Int? = null
    ) {
        @SuppressLint("NewApi")
        fun toDriverLicense(id: Int = 0): CustomerDriverLicenseDTO? {
            // Parsed without runCatching, so any exception from toLocalDate is not caught here.
            val expirationDate = expDate?.toLocalDate()
            val birthDate = birthOfDate?.toLocalDate()
            // Needs both dates; a null or unparsed date on either side gives null instead of a
            // DTO.
            return if (expirationDate != null && birthDate != null) {
                // licenseNumber is passed through even when null, while a null state becomes an
                // empty string.
                CustomerDriverLicenseDTO(
                    id = id,
                    expirationDate = expirationDate,
                    licenseNumber = licenseNumber,
                    dateOfBirth = birthDate,
                    stateProvince = stateSelectedItem.orEmpty()
                )
            } else {
                null
            }
        }
    }
}
