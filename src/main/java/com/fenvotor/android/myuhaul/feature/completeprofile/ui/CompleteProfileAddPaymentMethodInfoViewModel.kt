/*
 * Backs a form that adds a payment card to the signed-in customer's profile. It takes billing
 * address choices from the profile repository flow and preselects the first one. It also exposes a
 * validator delegate that checks field input held in the shared form state. On save, it runs the
 * local checks and builds a payment DTO from the form state. It then sends the DTO to the
 * repository and, depending on the result, flags success, maps server validation errors onto field
 * messages, or posts a snackbar event.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui

import kotlinx.collections.immutable.toImmutableList

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.defaultHandler
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.extension.toApiResponseError
import com.fenvotor.android.myuhaul.core.extension.toUiText
import com.fenvotor.android.myuhaul.core.form.PaymentMethodInfoFormUiAction
import com.fenvotor.android.myuhaul.core.form.PaymentMethodInfoFormUiState
import com.fenvotor.android.myuhaul.core.form.PaymentMethodInfoFormValidator
import com.fenvotor.android.myuhaul.core.network.error.ApiResponseError
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.cyvalia.mobileapi.customer.model.CustomerAddressDTO
import com.cyvalia.mobileapi.customer.model.CustomerAddressType
import com.cyvalia.mobileapi.customer.model.CustomerPaymentMethodDTO
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompleteProfileAddPaymentMethodInfoViewModel(
    private val profileRepo: UhiProfileRepo,
    val logger: Logger,
) : ViewModel() {

    /**
     * Blocks repeated saves while a request runs; it turns true only after a DTO was built and is
     * cleared when the save coroutine finishes.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Nothing here resets this to false, so once the save succeeds it stays true for the screen to
     * react to.
     */
    private val _newPaymentMethodAdded = MutableStateFlow(false)
    val newPaymentMethodAdded = _newPaymentMethodAdded.asStateFlow()

    /**
     * Null means no message is pending; each new error replaces the previous event instead of
     * queueing it.
     */
    private val _snackbarMsg = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
    val snackbarMsg = _snackbarMsg.asStateFlow()

    /** Initial UI State **/
    private val _uiState = MutableStateFlow(PaymentMethodInfoFormUiState())
    val uiState = _uiState.asStateFlow()

    /** Validator class **/
    val uiAction: PaymentMethodInfoFormUiAction by PaymentMethodInfoFormValidator(_uiState)

    // Billing addresses of the profile, primary first; preselects the first one if none is selected yet
    val billingAddresses =
        profileRepo.getProfile()
            .filterNotNull()
            .map { customer ->
                customer.addresses
                    .filter { it.addressType == CustomerAddressType.Billing }
                    .sortedByDescending { it.isPrimary }
                    .toImmutableList()
            }.onEach { addresses ->
                if (_uiState.value.selectedAddress == null) {
                    // This runs on every profile emission, but it only fills the selection while
                    // none exists, so a user's choice survives later profile updates; with no
                    // billing addresses it stays null, and saving then stops with a snackbar.
                    _uiState.update { it.copy(selectedAddress = addresses.firstOrNull()) }
                }
            }.stateInVM(
        emptyList<CustomerAddressDTO>().toImmutableList()
    )

    /**
     * Returns null after posting a snackbar when the input can't form a DTO; onSaveClick passes no
     * argument, so new cards get id 0.
     */
    private fun preparePaymentMethod(paymentMethodId: Int = 0): CustomerPaymentMethodDTO? {
        val formState = _uiState.value
        val expDate = uiState.value.expDate.trim()
        // The month is the first two characters and the year is the last two, so at least four are
        // needed: "07/27" gives month 7 and year 27, while "727" is rejected here.
        if (expDate.length < 4) {
            _snackbarMsg.value =
                UiEvent.ShowSnackBar(UiText.StringResource(R.string.error_expiration_date_format))
            return null
        }
        val expDateMonth = expDate.take(2).toIntOrNull()
        val expDateYear = expDate.takeLast(2).toIntOrNull()
        // Non-digits in either slice fail here, e.g. "ab/27" yields a null month.
        if (expDateMonth == null || expDateYear == null) {
            _snackbarMsg.value =
                UiEvent.ShowSnackBar(UiText.StringResource(R.string.error_expiration_date_numeric))
            return null
        }

        // This is checked after the date, so only the first problem is reported per attempt.
        if (formState.selectedAddress == null) {
            _snackbarMsg.value =
                UiEvent.ShowSnackBar(UiText.StringResource(R.string.error_select_billing_address))
            return null
        }

        // The address is copied field by field from the selected address; any null field becomes
        // an empty string.
        return CustomerPaymentMethodDTO(
            id = paymentMethodId,
            accountNumber = formState.creditCard,
            expirationMonth = expDateMonth,
            expirationYear = expDateYear,
            nameOnCard = formState.nameOnCard,
            cardNickname = formState.nickName,
            isDefault = formState.isPrimary,
            addressLine1 = formState.selectedAddress?.addressLine1 ?: "",
            addressLine2 = formState.selectedAddress?.addressLine2 ?: "",
            city = formState.selectedAddress?.city ?: "",
            stateProvince = formState.selectedAddress?.stateProvince ?: "",
            zipCode = formState.selectedAddress?.zipCode ?: "",
        )
    }

    /**
     * Returns true only for field-level validation errors written into form state, so the caller
     * shows a generic snackbar for everything else.
     */
    private fun handleValidationError(error: ApiResponseError): Boolean {
        if (error is ApiResponseError.ValidationError) {

            val accountNumber = error.extractValidationError("accountNumber")?.toUiText()
            val nameOnCard = error.extractValidationError("nameOnCard")?.toUiText()
            val nickName = error.extractValidationError("cardNickname")?.toUiText()
            // Month and year share one form field, so a year error takes precedence over a month
            // error.
            val expDate = error.extractValidationError("expirationYear")?.toUiText()
                ?: error.extractValidationError("expirationMonth")?.toUiText()

            // All four messages are overwritten, so fields the server didn't flag get null and
            // lose any earlier error.
            _uiState.update {
                it.copy(
                    creditCardErrorMessage = accountNumber,
                    nameOnCardErrorMessage = nameOnCard,
                    nickNameErrorMessage = nickName,
                    expDateErrorMessage = expDate
                )
            }
            return true // handled
        }
        return false // let the default handler handle it
    }

    /**
     * The order is loading guard, local form validation, address validation, then the network
     * call; any failing step returns without touching isLoading.
     */
    fun onSaveClick() {
        if (_isLoading.value) return
        if (!uiAction.onCheckFormValidation()) {
            return
        }

        // The address error has no field of its own, so it is shown as a snackbar instead.
        if (_uiState.value.selectedAddressValidationError != null) {
            _snackbarMsg.value =
                UiEvent.ShowSnackBar(_uiState.value.selectedAddressValidationError!!)
            return
        }

        viewModelScope.launch {
            // Returning here happens before isLoading is set, so a rejected expiry date or a
            // missing address leaves the form editable.
            val paymentMethodToSave = preparePaymentMethod() ?: return@launch
            _isLoading.value = true
            val result = profileRepo.addCustomerPaymentMethod(paymentMethodToSave)
            if (result is Success) {
                _isLoading.value = false
                _newPaymentMethodAdded.value = true
            }
            if (result is Failure) {
                val error = result.error
                logger.error(
                    "CompleteProfileVerifyEmailAddressViewModel",
                    LogMessage.SimpleMessage(
                        error.logMessage ?: "An error occurred on addCustomerPaymentMethod"
                    )
                )

                // A missing login skips the field mapping and shows only a login prompt.
                when (error) {
                    is CustomerRepoError.ApiError -> {

                        val uiError = error.err.toApiResponseError()

                        // if validation error present, set fields and return
                        if (!handleValidationError(uiError)) {
                            // Non-validation API errors go to the shared default handler, which
                            // reports through the same snackbar flow.
                            defaultHandler(_snackbarMsg, uiError)
                        }
                    }

                    CustomerRepoError.NoLoggedInCustomerError -> {
                        _snackbarMsg.showSnackBar(R.string.please_login_first)
                    }
                }
            }
            // Reached after both success and failure, so the loading flag is cleared whichever way
            // the request ends.
            _isLoading.value = false
        }
    }
}
