/*
 * Loads the logged-in customer's payment records when created and exposes them, with a loading
 * flag, as state flows. Each getPaymentInfo call raises the flag, fetches in viewModelScope and
 * lowers it after handling the result; failures become one-off snackbar events rather than state.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.payment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.network.error.DnsError
import com.fenvotor.android.myuhaul.core.network.error.HttpError
import com.fenvotor.android.myuhaul.core.network.error.TimeOutError
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.fenvotor.android.myuhaul.core.network.profile.model.ProfilePaymentDTO
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.local.CustomerManager

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PaymentViewModel @Inject constructor(
    private val profileService: ProfileService,
    private val customerManager: CustomerManager
) : ViewModel() {

    private var _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()
    private val _profilePayment = MutableStateFlow<List<ProfilePaymentDTO>?>(null)
    val profilePayment = _profilePayment
    private val _profile = MutableStateFlow<Profile?>(null)
    val profile = _profile
    private val _isLoading = MutableStateFlow(false)

    private val isLoading = _isLoading.asStateFlow()
    fun isLoading(): StateFlow<Boolean> = isLoading

    init {
        getPaymentInfo()
    }

    /**
     * Can be called again to refresh; the flag is raised before launching so observers see loading
     * at once.
     */
    fun getPaymentInfo() {
        _isLoading.value = true

        viewModelScope.launch {

            val customer = customerManager.getLoggedInCustomer()

            // Without a logged-in customer the list keeps its previous value and no event is sent.
            if (customer == null) {
                _isLoading.value = false
                return@launch
            }

            val profilePaymentDTO = profileService.getPaymentInfo(customer.customerGuid)

            // A failure leaves the last loaded list in place, so earlier data stays visible beside
            // the error.
            if (profilePaymentDTO.isRight()) {
                _profilePayment.value = profilePaymentDTO.getOrNull()
            }

            if (profilePaymentDTO.isLeft()) {
                // Known network errors give their exception's message; any other failure, or a
                // null message at emit, shows "UnKnown Error".
                val errorMessage = when (val error = profilePaymentDTO.leftOrNull()) {
                    is DnsError -> error.ex.message
                    is TimeOutError -> error.ex.message
                    is HttpError -> error.ex.message
                    else -> "UnKnown Error"
                }
                // The shared flow has no replay, so this message is lost if no collector is
                // active.
                _eventFlow.emit(UiEvent.ShowSnackBar(UiText.DynamicString(errorMessage ?: "UnKnown Error")))

            }

            _isLoading.value = false
        }

    }

}
