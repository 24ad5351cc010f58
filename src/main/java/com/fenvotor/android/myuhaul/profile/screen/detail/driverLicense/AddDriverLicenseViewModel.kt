/*
 * Backs the screen for adding, editing or deleting one driver license. The fields start from JSON
 * nav args and are held in state flows, which the update methods change while they set or clear
 * each field's error. Before addNewDriver or deleteDriver can reach ProfileService, getCustomer
 * must copy the customer and authentication GUIDs. Without them, both methods clear the loading
 * flag and return without any message. Success opens one of the dialog flags, and failure sends a
 * snackbar event through eventFlow.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdateProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileDriverLicense
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Utils
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.local.CustomerManager
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import kotlinx.serialization.json.Json
import com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense.model.DriverLicenseNavArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Injected by Hilt, with the SavedStateHandle carrying the AddOrEdit route that holds the license
 * as a JSON string.
 */
@HiltViewModel
class AddDriverLicenseViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val profileService: ProfileService,
    customerManager: CustomerManager,
) : ViewModel() {

    /**
     * Null until getCustomer runs. If either GUID is still null, the server calls return early and
     * silently.
     */
    private var customerGuid: UUID? = null
    private var authenticationGuid: UUID? = null

    /**
     * Has no replay, so a snackbar event sent while no collector is active is not kept.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    /**
     * Decodes the route's driverLicenseInString field as JSON into DriverLicenseNavArgs. A
     * malformed string throws while the view model is being built.
     */
    val navArgs: DriverLicenseNavArgs = 
        Json.decodeFromString(savedStateHandle.toRoute<ProfileRoutes.DriversLicense.AddOrEdit>().driverLicenseInString)

    private val _isNew = MutableStateFlow(navArgs.isNew)
    val isNew: StateFlow<Boolean> = _isNew.asStateFlow()

    /**
     * A missing license number, expiry date or birth date in the nav args starts as an empty
     * string, which the validation treats as unfilled.
     */
    private val _licenseNumber = MutableStateFlow(navArgs.licenseNumber ?: "")
    val licenseNumber: StateFlow<String> = _licenseNumber.asStateFlow()

    private val _expDate = MutableStateFlow(navArgs.expDate ?: "")
    val expDate: StateFlow<String> = _expDate.asStateFlow()

    private val _dateOfBirth = MutableStateFlow(navArgs.birthOfDate ?: "")
    val dateOfBirth: StateFlow<String> = _dateOfBirth.asStateFlow()

    /**
     * Identifies the existing record and is sent only by deleteDriver.
     */
    private val _objectId = MutableStateFlow(navArgs.objectId)
    val objectId: StateFlow<Int> = _objectId.asStateFlow()

    // Initial selection is the key whose value matches the state passed in the nav args
    private val _selectedItem = MutableStateFlow(
        Utils.usStates.entries.find { it.value == navArgs.state }?.key ?: ""
    )
    val selectedItem: StateFlow<String> = _selectedItem.asStateFlow()

    /**
     * Each error flow is null while its field is valid. Otherwise it holds the message resource
     * that the screen shows under that field.
     */
    private val _stateHasError = MutableStateFlow<UiText.StringResource?>(null)
    val stateHasError: StateFlow<UiText.StringResource?> = _stateHasError.asStateFlow()

    private val _birthDateHasError = MutableStateFlow<UiText.StringResource?>(null)
    val birthDateHasError: StateFlow<UiText.StringResource?> = _birthDateHasError.asStateFlow()

    private val _expDateHasError = MutableStateFlow<UiText.StringResource?>(null)
    val expDateHasError: StateFlow<UiText.StringResource?> = _expDateHasError.asStateFlow()

    private val _driverLicenseHasError = MutableStateFlow<UiText.StringResource?>(null)
    val driverLicenseHasError: StateFlow<UiText.StringResource?> = _driverLicenseHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _isShowAddDriverDialog = MutableStateFlow(false)
    val isShowAddDriverDialog: StateFlow<Boolean> = _isShowAddDriverDialog.asStateFlow()

    private val _isShowUpdateDriverDialog = MutableStateFlow(false)
    val isShowUpdateDriverDialog: StateFlow<Boolean> = _isShowUpdateDriverDialog.asStateFlow()

    private val _isShowDeleteDriverDialog = MutableStateFlow(false)
    val isShowDeleteDriverDialog: StateFlow<Boolean> = _isShowDeleteDriverDialog.asStateFlow()

    /**
     * Lists the keys of Utils.usStates, in the map's iteration order, as the choices for the state
     * picker.
     */
    val states = Utils.usStates.keys.toList()

    val customer = customerManager.customer

    /**
     * Reads the current customer snapshot once, so later changes to the customer flow are not
     * picked up until this is called again.
     */
    fun getCustomer() {
        viewModelScope.launch {
            customerGuid = customer.value?.customerGuid
            authenticationGuid = customer.value?.authenticationGuid
        }
    }

    /**
     * Checks license, state, birth date and expiry date in that order and stops at the first empty
     * one. For example, if both license and state are blank, only the license error is set on this
     * call.
     */
    fun addNewDriver() {
        if (_licenseNumber.value.isEmpty()) {
            _driverLicenseHasError.value = UiText.StringResource(R.string.enter_valid_license_information)
            return
        }
        if (_selectedItem.value.isEmpty()) {
            _stateHasError.value = UiText.StringResource(R.string.enter_valid_state_or_province)
            return
        }

        if (_dateOfBirth.value.isEmpty()) {
            _birthDateHasError.value = UiText.StringResource(R.string.enter_valid_Date_of_birth)
            return
        }

        if (_expDate.value.isEmpty()) {
            _expDateHasError.value = UiText.StringResource(R.string.enter_valid_expire_date)
            return
        }

        viewModelScope.launch {
            // Loading is turned on inside the coroutine, so it is also turned off on each early
            // return below.
            _isLoading.value = true

            val customerGuid = customerGuid ?: run {
                _isLoading.value = false
                return@launch
            }

            val authenticationGuid = authenticationGuid ?: run {
                _isLoading.value = false
                return@launch
            }

            // Dates are converted from their input strings with Utils.toLocalDate, and the license
            // number is trimmed of surrounding whitespace.
            val profileDriverLicense = ProfileDriverLicense(
                dateOfBirth = Utils.toLocalDate(_dateOfBirth.value),
                expirationDate = Utils.toLocalDate(_expDate.value),
                licenseNumber = _licenseNumber.value.trim(),
                stateProvinceCode = _selectedItem.value,
            )

            // Adding and editing use this same call, and the result is handled with onRight for
            // success and onLeft for failure.
            val profile = profileService.addDriverLicense(
                userGuid = customerGuid,
                authGuid = authenticationGuid,
                driversLicense = profileDriverLicense,
            )

            profile.onRight {
                // Which dialog opens depends only on the isNew flag from the nav args, not on
                // anything in the response.
                if (isNew.value) {
                    _isShowAddDriverDialog.value = true
                } else {
                    _isShowUpdateDriverDialog.value = true
                }
            }

            profile.onLeft { error ->

                val msg = when (error) {
                    UpdateProfileError.CustomerNotFound -> {
                        "Customer Not Found"
                    }

                    UpdateProfileError.RetrieveProfileError -> {
                        "error"
                    }

                    is UpdateProfileError.ApiError -> {
                        // The exception message can be null. In that case the fallback below shows
                        // "UnKnown Error".
                        error.err.exception.message
                    }

                    UpdateProfileError.UnknownUpdateProfileError -> {
                        "UnKnown Error"
                    }
                }

                // Emitted in its own coroutine, so the snackbar may arrive after the loading flag
                // has already been cleared.
                viewModelScope.launch {
                    _eventFlow.emit(UiEvent.ShowSnackBar(UiText.DynamicString(msg ?: "UnKnown Error")))
                }
            }
            // Reached after either branch, so the spinner stops on both success and failure.
            _isLoading.value = false
        }
    }

    /**
     * Validates license number, expiry date and birth date in that order and stops at the first
     * empty field. Unlike addNewDriver, it has no state check.
     */
    fun deleteDriver() {
        if (_licenseNumber.value.isEmpty()) {
            _driverLicenseHasError.value = UiText.StringResource(R.string.enter_valid_card_nickname)
            return
        }

        if (_expDate.value.isEmpty()) {
            _expDateHasError.value = UiText.StringResource(R.string.enter_valid_expire_date)
            return
        }

        if (_dateOfBirth.value.isEmpty()) {
            _birthDateHasError.value = UiText.StringResource(R.string.enter_valid_Date_of_birth)
            return
        }

        // Set before launching, so the spinner is on as soon as the call returns to the UI. Each
        // early return in the coroutine clears it again.
        _isLoading.value = true

        viewModelScope.launch {
            val customerGuid = customerGuid ?: run {
                _isLoading.value = false
                return@launch
            }

            val authenticationGuid = authenticationGuid ?: run {
                _isLoading.value = false
                return@launch
            }

            // Unlike the add request, this one includes objectId, so the service receives which
            // stored license is meant.
            val profileDriverLicense = ProfileDriverLicense(
                objectId = _objectId.value,
                dateOfBirth = Utils.toLocalDate(_dateOfBirth.value),
                expirationDate = Utils.toLocalDate(_expDate.value),
                licenseNumber = _licenseNumber.value.trim(),
                stateProvinceCode = _selectedItem.value,
            )

            val profile = profileService.deleteDriverLicense(
                userGuid = customerGuid,
                authGuid = authenticationGuid,
                driversLicense = profileDriverLicense,
            )

            // Only success opens the delete dialog. Failure reports through the snackbar instead.
            profile.onRight {
                _isShowDeleteDriverDialog.value = true
            }

            profile.onLeft { error ->
                val msg = when (error) {
                    UpdateProfileError.CustomerNotFound -> {
                        "Customer Not Found"
                    }

                    UpdateProfileError.RetrieveProfileError -> {
                        "error"
                    }

                    is UpdateProfileError.ApiError -> {
                        error.err.exception.message
                    }

                    UpdateProfileError.UnknownUpdateProfileError -> {
                        "unKnown Error"
                    }
                }

                viewModelScope.launch {
                    _eventFlow.emit(UiEvent.ShowSnackBar(UiText.DynamicString(msg ?: "UnKnown Error")))
                }
            }

            // Cleared whatever the outcome.
            _isLoading.value = false
        }
    }

    /**
     * Recomputes the error on each change, so typing any character clears a shown error, and
     * emptying the field brings it back.
     */
    fun updateLicenseNumber(value: String) {
        _licenseNumber.value = value
        _driverLicenseHasError.value =
            if (_licenseNumber.value.isEmpty()) {
                UiText.StringResource(R.string.enter_valid_license_information)
            } else {
                null
            }
    }

    /**
     * Looks up the entry whose key equals the selection and stores that entry's value. An unknown
     * selection stores an empty string and sets the state error.
     */
    fun updateSelectedItem(selected: String) {
        _selectedItem.value = Utils.usStates.entries.find { it.key == selected }?.value ?: ""
        _stateHasError.value =
            if (_selectedItem.value.isEmpty()) {
                UiText.StringResource(R.string.enter_valid_state_or_province)
            } else {
                null
            }
    }

    /**
     * An empty string sets the error, and any non-empty text clears it; the date format is not
     * checked here.
     */
    fun updateBirthDate(birthDate: String) {
        _dateOfBirth.value = birthDate
        _birthDateHasError.value =
            if (birthDate.isEmpty()) {
                UiText.StringResource(R.string.enter_valid_Date_of_birth)
            } else {
                null
            }
    }

    /**
     * Same rule as the birth date: emptiness is the only check made here.
     */
    fun updateExpDate(expDate: String) {
        _expDate.value = expDate
        _expDateHasError.value =
            if (expDate.isEmpty()) {
                UiText.StringResource(R.string.enter_valid_expire_date)
            } else {
                null
            }
    }

    /**
     * The screen calls this with false to dismiss the dialog that a successful add opened.
     */
    fun isShowAddDriverDialog(isShow: Boolean) {
        _isShowAddDriverDialog.value = isShow
    }

    /**
     * Dismisses or shows the dialog opened after a successful edit.
     */
    fun isShowUpdateDriverDialog(isShow: Boolean) {
        _isShowUpdateDriverDialog.value = isShow
    }

    /**
     * Dismisses or shows the dialog opened after a successful delete.
     */
    fun isShowDeleteDriverDialog(isShow: Boolean) {
        _isShowDeleteDriverDialog.value = isShow
    }
}
