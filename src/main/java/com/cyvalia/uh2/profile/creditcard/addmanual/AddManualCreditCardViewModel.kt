/*
 * Holds the form input for manually adding a payment card and its billing address, exposing each
 * value as read-only LiveData over a private mutable copy. Screens push text through the setters,
 * which trim it, then call the matching validate method, which reads the stored value back and
 * returns whether it passes. A failing check posts a fresh error-state object with one flag set,
 * card fields to one state stream and billing fields to another, while a passing check posts
 * nothing. All writes use setValue, so calls must come from the main thread.
 */
package com.cyvalia.uh2.profile.creditcard.addmanual

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.cyvalia.uh2.models.profileSetup.BillingInformation
import com.cyvalia.uh2.utils.GenUtils

import io.card.payment.CreditCard

class AddManualCreditCardViewModel: ViewModel() {
    private val _cardNickName = MutableLiveData("")
    val cardNickName : LiveData<String> = _cardNickName

    private val _cardHolderName = MutableLiveData("")
    val cardHolderName : LiveData<String> = _cardHolderName

    private val _creditCardNumber = MutableLiveData("")
    val creditCardNumber: LiveData<String> = _creditCardNumber

    private val _cardExpDate = MutableLiveData("")
    val cardExpDate: LiveData<String> = _cardExpDate

    private val _defaultCard = MutableLiveData(false)
    val defaultCard: LiveData<Boolean> = _defaultCard

    /**
     * Has no initial value, so observers receive nothing until the first failed card check.
     */
    private val _addManualCardSetupDataState = MutableLiveData<AddManualCardSetupDataState>()
    val addManualCardSetupDataState: LiveData<AddManualCardSetupDataState> = _addManualCardSetupDataState

    private val _useAddressFromLicense = MutableLiveData(false)
    val useAddressFromLicense : LiveData<Boolean> = _useAddressFromLicense

    private val _streetAddress = MutableLiveData("")
    val streetAddress : LiveData<String> = _streetAddress

    private val _aptOrSuit = MutableLiveData("")
    val aptOrSuit : LiveData<String> = _aptOrSuit

    private val _city = MutableLiveData("")
    val city : LiveData<String> = _city

    private val _zipOrPostal = MutableLiveData("")
    val zipOrPostal : LiveData<String> = _zipOrPostal

    /**
     * Zero is the starting index and validateState rejects it, so a state must be picked before
     * the billing checks pass.
     */
    private val _stateIndex = MutableLiveData(0)
    val stateIndex : LiveData<Int> = _stateIndex

    private val _addManualCardBillingInformationDataState = MutableLiveData<AddManualCardBillingInformationDataState>()
    val addManualCardBillingInformationDataState: LiveData<AddManualCardBillingInformationDataState> = _addManualCardBillingInformationDataState

    /**
     * Starts as an empty card.io CreditCard until setCreditCardDate replaces it.
     */
    private val _cardData = MutableLiveData(CreditCard())
    val cardData : LiveData<CreditCard> = _cardData

    private val _billingInformation = MutableLiveData(BillingInformation())
    val billingInformation : LiveData<BillingInformation> = _billingInformation

    fun setCreditCardDate(data: CreditCard) {
        _cardData.value = data
    }

    // Fills the billing information with fixed sample values.
    fun fillSampleBillingInformation() {
        // Replaces the whole object; the separate streetAddress, city and other address LiveData
        // fields are left unchanged.
        _billingInformation.value = BillingInformation(
            streetAddress = "100 Sample Ave.", aptOrSuite = "Apt", city = "Sampletown", state = 1,
            postalCode = "00000", isDriverAddressLicense = false
        )
    }

    fun setCardNickName(cardNickName: String){
        _cardNickName.value = cardNickName.trim()
    }

    fun setCardHolderName(cardHolderName: String){
        // Trimming means whitespace-only input such as "   " is stored as "" and later reported as
        // empty rather than invalid.
        _cardHolderName.value = cardHolderName.trim()
    }

    fun validateCardHolderName() : Boolean {
        var isValid = false
        // Checks run in order, empty first and then format: "" posts only isCardHolderNameEmpty,
        // while a non-empty name that GenUtils.isNameValid rejects posts isCardHolderNameInvalid.
        if(cardHolderName.value.isNullOrEmpty()){
            _addManualCardSetupDataState.value = AddManualCardSetupDataState(isCardHolderNameEmpty = true)
        }else if(GenUtils.isNameValid(cardHolderName.value)){
            // A passing name leaves the state LiveData untouched, so an earlier error object stays
            // as its latest value.
            isValid = true
        }else {
            _addManualCardSetupDataState.value = AddManualCardSetupDataState(isCardHolderNameInvalid = true)
        }
        return isValid
    }

    fun setCreditCardNumber(creditCardNumber: String){
        _creditCardNumber.value = creditCardNumber.trim()
    }

    fun validateCreditCardNumber() : Boolean {
        var isValid = false
        if(creditCardNumber.value.isNullOrEmpty()){
            _addManualCardSetupDataState.value = AddManualCardSetupDataState(isCreditCardNumberEmpty = true)
        }else if(!GenUtils.extractValidCardNumber(creditCardNumber.value)
                .isNullOrEmpty()){
            isValid = true
        } else {
            _addManualCardSetupDataState.value = AddManualCardSetupDataState(isCreditCardNumberInvalid = true)
        }
        return isValid
    }

    fun setCardExpDate(cardExpDate: String){
        _cardExpDate.value = cardExpDate.trim()
    }
    fun validateCardExpDate() : Boolean {
        var isValid = false
        if(cardExpDate.value.isNullOrEmpty()){
            _addManualCardSetupDataState.value = AddManualCardSetupDataState(isCardExpEmpty = true)
        }else if(GenUtils.isValidCardExpMonthYear(cardExpDate.value)){
            isValid = true
        }else {
            _addManualCardSetupDataState.value = AddManualCardSetupDataState(isCardExpInvalid = true)
        }
        return isValid
    }
    fun setDefaultCard(defaultCard: Boolean){
        _defaultCard.value = defaultCard
    }

    fun setUseAddressFromLicense(useAddressFromLicense: Boolean){
        _useAddressFromLicense.value = useAddressFromLicense
    }

    fun setStreetAddress(streetAddress: String){
        _streetAddress.value = streetAddress.trim()
    }

    fun validateStreetAddress() : Boolean {
        // Street address and city reject only empty input, so any non-empty text passes; the apt
        // or suite field has no validator.
        var isValid = true
        if(streetAddress.value.isNullOrEmpty()){
            isValid = false
            _addManualCardBillingInformationDataState.value = AddManualCardBillingInformationDataState(isStreetAddressEmpty = true)
        }
        return isValid
    }

    fun setAptOrSuit(aptOrSuit: String){
        _aptOrSuit.value = aptOrSuit.trim()
    }

    fun setCity(city: String){
        _city.value = city.trim()
    }

    fun validateCity() : Boolean {
        var isValid = true
        if(city.value.isNullOrEmpty()){
            isValid = false
            _addManualCardBillingInformationDataState.value = AddManualCardBillingInformationDataState(isCityEmpty = true)
        }
        return isValid
    }

    fun setZipPostal(zipOrPostal: String){
        _zipOrPostal.value = zipOrPostal.trim()
    }

    fun validateZipPostal() : Boolean {
        var isValid = false
        if(zipOrPostal.value.isNullOrEmpty()){
            _addManualCardBillingInformationDataState.value = AddManualCardBillingInformationDataState(isZipEmpty = true)
        }else if(GenUtils.isValidUSZipCode(zipOrPostal.value)){
            isValid = true
        }else {
            _addManualCardBillingInformationDataState.value = AddManualCardBillingInformationDataState(isZipInvalid = true)
        }
        return isValid
    }

    fun setStateIndex(index: Int){
        _stateIndex.value = index
    }

    fun validateState() : Boolean {
        var isValid = true
        // Elvis binds tighter than ==, so this reads (stateIndex.value ?: 0) == 0, and a null or
        // zero index both count as no state chosen.
        if(stateIndex.value?: 0 == 0){
            isValid = false
            _addManualCardBillingInformationDataState.value = AddManualCardBillingInformationDataState(isSelectedStateInvalid = true)
        }
        return isValid
    }
}
