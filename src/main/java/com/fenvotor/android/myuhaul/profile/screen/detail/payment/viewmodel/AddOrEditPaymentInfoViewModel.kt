/*
 * Backs a form that adds, edits or deletes one saved card, with every field held in a state flow
 * seeded from a JSON route argument. Each update call stores the typed value and sets or clears
 * that field's error. onSave checks the whole form, gets a token for the card number from
 * PaymentService, and then calls ProfileService to add or update the card. getProfile fills the
 * list of addresses the billing address is picked from. Calls share one loading flag, and failures
 * go out as snackbar events on _eventFlow.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel

import android.util.Log

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.payment.PaymentService
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.error.GetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.error.UpdatePaymentError
import com.fenvotor.android.myuhaul.core.network.profile.model.AddressType
import com.fenvotor.android.myuhaul.core.network.profile.model.CountryType
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfileAddress
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePayment
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.local.CustomerManager
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.profile.navigation.ProfileRoutes
import kotlinx.serialization.json.Json
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.Validation
import com.fenvotor.android.myuhaul.profile.screen.detail.payment.model.PaymentInfoModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Form state for adding or editing one saved card. Field values start from the navigation args and
 * the billing address choices come from the profile, which loads on creation and on each resume.
 */
class AddOrEditPaymentInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val paymentService: PaymentService,
    private val profileService: ProfileService,
    private val customerManager: CustomerManager,
) : ViewModel() {
    /**
     * A null route string or a JSON literal null both end in a default PaymentInfoModel(), so
     * every field below falls back to its own default; malformed JSON makes decodeFromString throw
     * while the view model is being built.
     */
    val args: PaymentInfoModel =
        savedStateHandle.toRoute<ProfileRoutes.Payment.AddOrEdit>().paymentInfoModelInString
            ?.let { Json.decodeFromString<PaymentInfoModel?>(it) } ?: PaymentInfoModel()
    /**
     * A null card number in args becomes an empty string, which both the update check and onSave
     * treat as missing.
     */
    private val _creditCard = MutableStateFlow(args.creditCard ?: "")
    val creditCard: StateFlow<String> = _creditCard.asStateFlow()
    /**
     * Empty until onSave gets a token back; addPayment and editPayment send this value as the
     * account number, so they must only run after it is set.
     */
    private var tokenizedCreditCard = ""
    /**
     * Index into _paymentInfo. Add and edit read that list at this index directly, so it must
     * be within bounds when they run. It starts at 0, the first loaded address.
     */
    private val _selectedAddress = MutableStateFlow(0)
    /**
     * Read-only view of the index; updateSelectedAddress is the only writer.
     */
    val selectedAddress: StateFlow<Int> = _selectedAddress.asStateFlow()
    private val _nickName = MutableStateFlow(args.nickName ?: "")
    val nickName: StateFlow<String> = _nickName.asStateFlow()
    private val _expDate = MutableStateFlow(args.expDate ?: "")
    val expDate: StateFlow<String> = _expDate.asStateFlow()
    private val _nameOnCard = MutableStateFlow(args.nameOnCard ?: "")
    val nameOnCard: StateFlow<String> = _nameOnCard.asStateFlow()
    /**
     * Each error flow holds null for no error or a string resource to show; the update functions
     * and onSave both write them.
     */
    private val _expDateHasError = MutableStateFlow<UiText.StringResource?>(null)
    val expDateHasError = _expDateHasError.asStateFlow()
    private val _nickNameIsValid = MutableStateFlow<UiText.StringResource?>(null)
    val nickNameIsValid = _nickNameIsValid.asStateFlow()
    private val _nameOnCardHasError = MutableStateFlow<UiText.StringResource?>(null)
    val nameOnCardHasError = _nameOnCardHasError.asStateFlow()
    private val _creditCardHasError = MutableStateFlow<UiText.StringResource?>(null)
    val creditCardHasError = _creditCardHasError.asStateFlow()
    private val _addressHasError = MutableStateFlow<UiText.StringResource?>(null)
    val addressHasError = _addressHasError.asStateFlow()
    /**
     * Set true when a network call starts and false when it ends; every call shares this one flag.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Always starts false rather than from args, and is sent as isDefault on add, edit and delete.
     */
    private val _isPrimary = MutableStateFlow(false)
    val isPrimary: StateFlow<Boolean> = _isPrimary.asStateFlow()

    /**
     * Copied once from args; addPayment reads it to choose which success dialog to show.
     */
    val isNewInfo = args.isNew

    private val _isShowAddPaymentInfoDialog = MutableStateFlow(false)
    /**
     * The getter builds a new read-only wrapper on each access, all backed by the same flow.
     */
    val isShowAddPaymentInfoDialog: StateFlow<Boolean>
        get() = _isShowAddPaymentInfoDialog.asStateFlow()


    private val _isShowEditPaymentInfoDialog = MutableStateFlow(false)
    val isShowEditPaymentInfoDialog: StateFlow<Boolean>
        get() = _isShowEditPaymentInfoDialog.asStateFlow()

    /**
     * Set true only after a delete succeeds.
     */
    private val _isShowDeletePaymentInfoDialog = MutableStateFlow(false)
    val isShowDeletePaymentInfoDialog : StateFlow<Boolean>
        get() = _isShowDeletePaymentInfoDialog.asStateFlow()

    /**
     * Empty until getProfile succeeds, so add and edit must not run before the addresses load.
     */
    private val _paymentInfo = MutableStateFlow(emptyList<ProfileAddress>())
    /**
     * Returns the mutable flow itself rather than a read-only view, so callers can replace the
     * list.
     */
    val paymentInfo : MutableStateFlow<List<ProfileAddress>>
        get() = _paymentInfo


    /**
     * No replay and no buffer: an event emitted while nothing collects is dropped, so a snackbar
     * sent before the screen subscribes never shows.
     */
    internal val _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow = _eventFlow.asSharedFlow()

    val loggedInCustomer = customerManager.customer

    /**
     * Loads the addresses at once so the picker and the save checks have data.
     */
    init {
        getProfile()
    }

    /**
     * Only the first missing item in this order is flagged per call. Only emptiness is checked
     * here, except that the expiry must split into numeric month and year; other length rules are
     * applied as each field is edited.
     */
    fun onSave() {
            // Mapping keeps the list size, so this is true only for an empty list; one address
            // with a blank street passes.
            if(_paymentInfo.value.map{it.street}.isEmpty())
            {
                _addressHasError.value = UiText.StringResource(R.string.add_valid_address)
            }
            else if(_nickName.value.isEmpty())
            {
                _nickNameIsValid.value = UiText.StringResource(R.string.enter_valid_card_nickname)
            }
            else if(_nameOnCard.value.isEmpty())
            {
                _nameOnCardHasError.value = UiText.StringResource(R.string.enter_valid_name_on_card)
            }
            else if(_creditCard.value.isEmpty())
            {
                _creditCardHasError.value = UiText.StringResource(R.string.enter_valid_credit_card)
            }
            else if(_expDate.value.length < 4 || _expDate.value.substring(2).toIntOrNull() == null || _expDate.value.substring(0, 2).toIntOrNull() == null)
            {
                _expDateHasError.value = UiText.StringResource(R.string.enter_valid_expire_date)
            }
            else
            {
                // The raw number is swapped for a token before add or edit, so those calls send
                // the token rather than the number. If tokenizing fails, the error is only logged.
                // The form keeps the typed number in both cases.
                _isLoading.value = true
                viewModelScope.launch {
                    paymentService.getTokenizedCreditCardNumber(creditCardNumber = _creditCard.value)
                        .onLeft {
                            Log.e("Payment Service Tokenized Credit Card Number Error", it.toString())
                            _isLoading.value = false
                        }
                        .onRight {
                            Log.d("Payment Service Tokenized Credit Card Number Success", "token received")
                            tokenizedCreditCard = it
                            // isLoading stays true through the hand-off; addPayment and
                            // editPayment set it again and clear it when they finish.
                            if(args.isNew) addPayment() else editPayment()
                        }
                }

            }

    }

    /**
     * Sends the form with args.objectId so the service updates that card, using the token and the
     * selected address as a US billing address. The address list is read at the selected index,
     * and the expiry is parsed with toInt, both of which rely on onSave's checks. Example: expiry
     * "0327" sends month 3 and year 27. Success opens the edit dialog; failure becomes a snackbar.
     */
    private fun editPayment() {
        _isLoading.value = true
        viewModelScope.launch {
            val customer = customerManager.getLoggedInCustomer()
            // No logged-in customer ends the call quietly: loading clears and no event is sent.
            if(customer == null){
                _isLoading.value = false
                return@launch
            }
            val result = profileService.updatePayment(
                userGuid = customer.customerGuid,
                payment = ProfilePayment(
                    objectId = args.objectId,
                    accountNumber = tokenizedCreditCard,
                    nickName = _nickName.value,
                    address = ProfileAddress(
                        type = AddressType.BILLING,
                        isPrimary = false,
                        country = CountryType.UNITED_STATES,
                        street = _paymentInfo.value[selectedAddress.value].street,
                        city = _paymentInfo.value[selectedAddress.value].city,
                        state = _paymentInfo.value[selectedAddress.value].state,
                        zipCode = _paymentInfo.value[selectedAddress.value].zipCode
                    ),
                    cardName = _nameOnCard.value,
                    expirationYear = expDate.value.substring(2).toInt(),
                    expirationMonth = _expDate.value.substring(0, 2).toInt(),
                    isDefault = isPrimary.value
                )
            )

            result
                .onRight {
                    _isShowEditPaymentInfoDialog.value = true
                }
                .onLeft {
                    // An ApiError with a null message falls through to "UnKnown Error" when the
                    // event is built.
                    val errorMessage =
                        when (it) {
                            is UpdatePaymentError.ApiError -> it.err.exception.message
                            UpdatePaymentError.RetrievePaymentError -> "UpdateProfileError"
                            UpdatePaymentError.UnknownUpdatePaymentError -> "UnknownUpdateProfileError"
                        }
                    // The emit runs in its own coroutine, so the loading flag below clears without
                    // waiting for it.
                    viewModelScope.launch {
                        _eventFlow.emit(
                            UiEvent.ShowSnackBar(
                                UiText.DynamicString(errorMessage ?: "UnKnown Error")
                            )
                        )
                    }
                }
            // Runs after either branch, so loading clears on success and on failure.
            _isLoading.value = false
        }
    }

    /**
     * Builds the same payload as editPayment but passes no objectId, so the service is asked to
     * create a card. It has the same preconditions: a token from onSave, an in-range address index
     * and a numeric expiry.
     */
    private fun addPayment() {
        _isLoading.value = true
        viewModelScope.launch {
            val customer = customerManager.getLoggedInCustomer()
            if(customer == null){
                _isLoading.value = false
                return@launch
            }
            val result = profileService.addPayment(
                userGuid = customer.customerGuid,
                payment = ProfilePayment(
                    accountNumber = tokenizedCreditCard,
                    nickName = _nickName.value,
                    address = ProfileAddress(
                        type = AddressType.BILLING,
                        isPrimary = false,
                        country = CountryType.UNITED_STATES,
                        street = _paymentInfo.value[selectedAddress.value].street,
                        city = _paymentInfo.value[selectedAddress.value].city,
                        state = _paymentInfo.value[selectedAddress.value].state,
                        zipCode = _paymentInfo.value[selectedAddress.value].zipCode
                    ),
                    cardName = _nameOnCard.value,
                    expirationYear = expDate.value.substring(2).toInt(),
                    expirationMonth = _expDate.value.substring(0, 2).toInt(),
                    isDefault = isPrimary.value
                )
            )

            result
                .onRight {
                    // onSave only calls this when args.isNew is true, so the add dialog is the one
                    // shown on that path.
                    if (isNewInfo) {
                        _isShowAddPaymentInfoDialog.value = true
                    } else {
                        _isShowEditPaymentInfoDialog.value = true
                    }
                }
                .onLeft {
                    val errorMessage =
                        when (it) {
                            is UpdatePaymentError.ApiError -> it.err.exception.message
                            UpdatePaymentError.RetrievePaymentError -> "UpdateProfileError"
                            UpdatePaymentError.UnknownUpdatePaymentError -> "UnknownUpdateProfileError"
                        }
                    viewModelScope.launch {
                        _eventFlow.emit(
                            UiEvent.ShowSnackBar(
                                UiText.DynamicString(errorMessage ?: "UnKnown Error")
                            )
                        )
                    }
                }
            _isLoading.value = false
        }
    }


    /**
     * Only the length is checked, not the characters. Example: 15 or 16 characters clear the
     * error, "4111 1111" with 9 characters is flagged, and an empty value gets its own empty-field
     * message.
     */
    fun updateCreditCard(value: String) {
        _creditCard.value = value
        _creditCardHasError.value =
            if (_creditCard.value.isEmpty()) {
                UiText.StringResource(R.string.credit_card_empty)
            } else if (_creditCard.value.length != 16 && _creditCard.value.length != 15) {
                UiText.StringResource(R.string.enter_valid_credit_card)
            } else {
                null
            }

    }

    /**
     * Needs at least 2 characters: "A" is flagged and "AB" clears the error.
     */
    fun updateNickName(value: String) {
        _nickName.value = value
        _nickNameIsValid.value = if (_nickName.value.isNotEmpty() && _nickName.value.length >= 2) {
            null
        } else {
            UiText.StringResource(R.string.enter_valid_card_nickname)
        }

    }

    /**
     * Only the length is checked as the user types, so "12/2" clears the error here but still
     * fails the numeric check in onSave.
     */
    fun updateExpDate(value: String) {
        _expDate.value = value
        _expDateHasError.value =
            if(_expDate.value.length < 4) {
                UiText.StringResource(R.string.enter_valid_expire_date)
            } else {
                null
            }

    }

    /**
     * Same 2-character rule as the nickname.
     */
    fun updateNameOnCard(value: String) {
        _nameOnCard.value = value
        _nameOnCardHasError.value =
            if (_nameOnCard.value.isNotEmpty() && _nameOnCard.value.length >= 2) {
                null
            } else {
                UiText.StringResource(R.string.enter_valid_name_on_card)
            }

    }

    /**
     * The index is stored without a bounds check; the caller must pass a position within
     * paymentInfo.
     */
    fun updateSelectedAddress(newAddress: Int) {
        _selectedAddress.value = newAddress
    }

    /**
     * The screen passes false here to close the add dialog after success.
     */
    fun updateShowAddDialog(value: Boolean) {
        _isShowAddPaymentInfoDialog.value = value
    }
    fun updateShowEditDialog(value: Boolean) {
        _isShowEditPaymentInfoDialog.value = value
    }
    /**
     * Any length other than exactly 4 returns false without calling Validation.
     */
    private fun expValidation(expDate: String): Boolean {
        return if(expDate.length == 4)
            Validation.isValidCardExpDate(expDate)
        else
            false
    }

    fun updateIsPrimary(newIsPrimary: Boolean) {
        _isPrimary.value = newIsPrimary
    }

    /**
     * Sends the current form fields with args.objectId, which alone decides the card deleted. A
     * missing address is sent blank and a non-numeric expiry as 0.
     */
    fun deletePayment() {
        _isLoading.value = true
        viewModelScope.launch {
            val customer = customerManager.getLoggedInCustomer()
            if(customer == null){
                _isLoading.value = false
                return@launch
            }
            // Unlike add and edit, the typed card number is sent rather than a token. The address
            // and expiry are read without throwing; for example, expiry "12" sends month 12 and
            // year 0.
            val result = profileService.deletePayment(
                userGuid = customer.customerGuid,
                payment = ProfilePayment(
                    objectId = args.objectId,
                    accountNumber = _creditCard.value,
                    nickName = _nickName.value,
                    address = ProfileAddress(
                        type = AddressType.BILLING,
                        isPrimary = false,
                        country = CountryType.UNITED_STATES,
                        street = paymentInfo.value.getOrNull(selectedAddress.value)?.street ?: "",
                        city = paymentInfo.value.getOrNull(selectedAddress.value)?.city ?: "",
                        state = paymentInfo.value.getOrNull(selectedAddress.value)?.state ?: "",
                        zipCode = paymentInfo.value.getOrNull(selectedAddress.value)?.zipCode ?: ""
                    ),
                    cardName = _nameOnCard.value,
                    expirationYear = expDate.value.drop(2).toIntOrNull() ?: 0,
                    expirationMonth = expDate.value.take(2).toIntOrNull() ?: 0,
                    isDefault = isPrimary.value
                )
            )

            result
                .onRight {
                    // Success only raises the delete dialog flag; the form fields keep their
                    // values.
                    _isShowDeletePaymentInfoDialog.value = true
                }
                .onLeft {
                    val errorMessage =
                        when (it) {
                            is UpdatePaymentError.ApiError -> it.err.exception.message
                            UpdatePaymentError.RetrievePaymentError -> "UpdateProfileError"
                            UpdatePaymentError.UnknownUpdatePaymentError -> "UnknownUpdateProfileError"
                        }
                    viewModelScope.launch {
                        _eventFlow.emit(
                            UiEvent.ShowSnackBar(
                                UiText.DynamicString(errorMessage ?: "UnKnown Error")
                            )
                        )
                    }
                }
            _isLoading.value = false
        }
    }

    /**
     * Public, so the screen can call it again to refresh. On success the address list is replaced
     * as a whole, while the selected index stays as it is; on failure the old list is kept.
     */
    fun getProfile() {
        _isLoading.value = true
        viewModelScope.launch {
            val customer = customerManager.getLoggedInCustomer()
            if(customer == null){
                _isLoading.value = false
                return@launch
            }
            // The profile lookup needs both the customer guid and the authentication guid of the
            // logged-in customer.
            val result = profileService.getProfile(
                userGuid = customer.customerGuid,
                authGuid = customer.authenticationGuid
            )
            result
                .onRight { success ->
                    success.addresses
                    // The whole profile address list becomes the billing choices, with no
                    // filtering by address type.
                    _paymentInfo.value = success.addresses
                }
                .onLeft { error ->
                    val errorMessage = when (error) {
                        is GetProfileError.ApiError -> error.err.exception.message
                        // Profile errors map to their own labels, and a null ApiError message
                        // again falls back to "UnKnown Error".
                        GetProfileError.CustomerNotFound -> "CustomerNotFound"
                        GetProfileError.UnknownGetProfileError -> "UnknownGetProfileError"
                    }
                    viewModelScope.launch {
                        _eventFlow.emit(
                            UiEvent.ShowSnackBar(
                                UiText.DynamicString(errorMessage ?: "UnKnown Error")
                            )
                        )
                    }
                }

            // Clears loading on both outcomes, once the result has been handled.
            _isLoading.value = false
        }
    }
}
