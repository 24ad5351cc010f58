/*
 * Runs an address add-or-edit form. It keeps the form in a StateFlow, sends add, update or delete
 * requests through the profile repository, and reports each outcome as a snackbar message plus a
 * one-shot Event. Every request turns isLoading on before the repository call and off after it,
 * whatever the result. Failures go to handleError: validation errors are written back into the
 * form state, and other API errors fall to defaultHandler. Save runs only when the form is not
 * loading and passes validation, and isNew() decides whether it adds or updates.
 */
package com.fenvotor.android.myuhaul.core.form.profile.address

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.defaultHandler
import com.fenvotor.android.myuhaul.core.extension.toApiResponseError
import com.fenvotor.android.myuhaul.core.network.error.ApiResponseError
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.network.api.ApiResult
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class AddOrEditAddressViewModel(
    private val uhiProfileRepo: UhiProfileRepo,
) : ViewModel() {

    private val _uiState = MutableStateFlow(AddressFormUiState())
    val uiState: StateFlow<AddressFormUiState> = _uiState.asStateFlow()

    private val _snackbarMsg = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
    val snackbarMsg: StateFlow<UiEvent.ShowSnackBar?> = _snackbarMsg.asStateFlow()

    enum class Event {
        ADDRESS_ADDED,
        ADDRESS_UPDATED,
        ADDRESS_DELETED,

        Init
    }

    /**
     * Made with no replay or buffer: emit waits until current collectors take the event, and an
     * event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<Event>()
    val events = _events.asSharedFlow()

    private fun handleError(error: CustomerRepoError) {
        // Runs in its own coroutine, so the calling request goes on to hideLoading without waiting
        // for the error to be handled.
        viewModelScope.launch {
            // Handlers for specific error types; a handler returning true has consumed the error
            val map = mapOf<KClass<out ApiResponseError>, (ApiResponseError) -> Boolean>(
                ApiResponseError.ValidationError::class to { e ->
                    if (e is ApiResponseError.ValidationError) {
                        _uiState.update {
                            it.fillErrors(e)
                        }
                        true
                    } else {
                        false
                    }
                }
            )
            when (error) {
                is CustomerRepoError.ApiError -> {
                    val err = error.err.toApiResponseError()
                    // Handlers are looked up by the error's exact runtime class. If no handler is
                    // found or it returns false, defaultHandler runs. For example, a
                    // ValidationError fills the form's field errors and shows no snackbar.
                    if (map[err::class]?.invoke(err) != true) {
                        defaultHandler(_snackbarMsg, err)
                    }
                }

                // The no-logged-in-customer case skips the handler map and asks the user to log
                // in.
                CustomerRepoError.NoLoggedInCustomerError ->
                    _snackbarMsg.showSnackBar(
                        R.string.please_login_first
                    )
            }
        }
    }

    private fun hideLoading() {
        _uiState.update { it.copy(isLoading = false) }
    }

    /**
     * The snackbar is set before the event is emitted, and emit may suspend until collectors take
     * the event, so the caller's hideLoading runs after that.
     */
    private suspend fun onEvent(message: Int, eventType: Event) {
        _snackbarMsg.showSnackBar(message)
        _events.emit(eventType)
    }

    private fun showLoading() {
        _uiState.update { it.copy(isLoading = true) }
    }

    fun addAddress() = viewModelScope.launch {
        showLoading()
        val result = uhiProfileRepo.addAddress(_uiState.value.toCustomerAddressDTO())

        if (result is ApiResult.Failure) {
            handleError(result.error)
        }

        if (result is ApiResult.Success) {
            onEvent(R.string.address_added, Event.ADDRESS_ADDED)
        }

        // Runs after both result branches, so a failed request also clears the loading flag.
        hideLoading()
    }

    fun setAddressType(addressType: CustomerAddressType) {
        _uiState.update { it.copy(addressType = addressType) }
    }

    fun deleteAddress() = viewModelScope.launch {
        showLoading()

        // Deletes by the addressId held in state, which initialEditLoading copies from the address
        // being edited.
        val result = uhiProfileRepo.deleteAddress(_uiState.value.addressId)

        if (result is ApiResult.Failure) {
            handleError(result.error)
        }

        if (result is ApiResult.Success) {
            onEvent(R.string.address_deleted, Event.ADDRESS_DELETED)
        }
        hideLoading()
    }

    fun updateAddress() = viewModelScope.launch {
        showLoading()
        val result = uhiProfileRepo.updateAddress(_uiState.value.toCustomerAddressDTO())
        if (result is ApiResult.Failure) {
            handleError(result.error)
        }

        if (result is ApiResult.Success) {
            onEvent(R.string.address_updated, Event.ADDRESS_UPDATED)
        }
        hideLoading()
    }

    /**
     * Copies the DTO's fields into the form state. addressType and every other field not named
     * here keep their current values.
     */
    fun initialEditLoading(address: CustomerAddressDTO) {
        _uiState.update {
            it.copy(
                addressId = address.id,
                streetAddress = address.addressLine1,
                apt = address.addressLine2,
                state = address.stateProvince,
                city = address.city,
                zipcode = address.zipCode,
                isPrimary = address.isPrimary
            )
        }
    }

    /**
     * Form-field actions and onCheckFormValidation come from AddressFormValidator, which works on
     * the same _uiState.
     */
    val uiAction: AddOrEditAddressUiAction = object :
        AddOrEditAddressUiAction,
        AddressFormUiAction by AddressFormValidator(_uiState) {
        override val onSaveButtonClicked: () -> Unit = {
            if (!_uiState.value.isLoading && onCheckFormValidation()) {
                if (_uiState.value.isNew())
                    addAddress()
                else
                    updateAddress()
            }
        }

        override val onDeleteButtonClicked: () -> Unit = {
            deleteAddress()
        }
    }
}
