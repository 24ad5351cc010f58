/*
 * Loads whether the logged-in customer has saved payment details and exposes the result to the UI
 * as read-only StateFlows, together with a loading flag, a snackbar message and the customer from
 * CustomerManager. The payment and driver-license flags start from values stored in encrypted
 * preferences. The constructor starts one fetch, and only the payment flag is refreshed from the
 * network. Errors from the fetch become a snackbar message.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.addName

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.network.error.DnsError
import com.fenvotor.android.myuhaul.core.network.error.HttpError
import com.fenvotor.android.myuhaul.core.network.error.TimeOutError
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.local.Customer
import com.fenvotor.android.myuhaul.local.CustomerManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class CreateProfileViewModel @Inject constructor(
    private val profileService: ProfileService,
    private val customerManager: CustomerManager,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences
) :
    ViewModel() {

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()
    private val _snackBarMessage = MutableStateFlow<UiText?>(null)
    val snackBarMessage = _snackBarMessage.asStateFlow()
    /**
     * Read from preferences once, at construction; nothing in this class changes it afterwards.
     */
    private var _hasDriverLicense =
        MutableStateFlow(iEncryptedSharedPreferences.getBoolean("hasDriverLicense"))
    val hasDriverLicense = _hasDriverLicense.asStateFlow()
    private var _hasPaymentInfo =
        MutableStateFlow(iEncryptedSharedPreferences.getBoolean("hasPaymentInfo"))
    val hasPaymentInfo = _hasPaymentInfo.asStateFlow()
    val customer: StateFlow<Customer?> = this.customerManager.customer

    /**
     * Runs the fetch on construction, so each new instance sends one payment-info request.
     */
    init {
        getPaymentInfo()
    }

    private fun getPaymentInfo() {
        // Written before the coroutine starts, so it is set even when no customer is logged in.
        iEncryptedSharedPreferences.setBoolean("hasVisitedAddPaymentScreen", true)
        viewModelScope.launch {
            _isLoading.value = true
            // With no logged-in customer, the spinner is cleared and no request is sent, so
            // hasPaymentInfo keeps its stored value.
            val cust = customerManager.getLoggedInCustomer() ?: run {
                _isLoading.value = false
                return@launch
            }
            profileService.getPaymentInfo(cust.customerGuid).apply {
                if (isRight()) {
                    // A non-empty result gives true, and an empty or null one gives false. For
                    // example, two saved cards give true. The value is not written back to
                    // preferences.
                    _hasPaymentInfo.update { this.getOrNull()?.isNotEmpty() ?: false }
                }
                if (isLeft()) {
                    val error = this.leftOrNull()
                    // Only DNS, timeout and HTTP errors pass their exception message through; any
                    // other error type, or a null message, shows "UnKnown Error".
                    val errorMessage = when (error) {
                        is DnsError -> error.ex.message
                        is TimeOutError -> error.ex.message
                        is HttpError -> error.ex.message
                        else -> "UnKnown Error"
                    }

                    _snackBarMessage.update { UiText.DynamicString(value = errorMessage ?: "UnKnown Error") }
                }
            }
            _isLoading.value = false
        }
    }
}
