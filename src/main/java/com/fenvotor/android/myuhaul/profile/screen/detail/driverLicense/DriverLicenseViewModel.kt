/*
 * Backs the driver-license screen. On creation it checks the customer currently held by
 * CustomerManager. If that customer has both GUIDs, it loads the profile through ProfileService;
 * otherwise it emits a please-log-in snack bar. The loaded profile goes to userProfile and the
 * request state to isLoading, while each failure becomes a snack-bar event on eventFlow.
 * getProfile reads the GUIDs at launch time, so calling it again fetches the profile of whoever is
 * logged in then.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail.driverLicense

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.network.profile.error.GetProfileError
import com.fenvotor.android.myuhaul.core.network.profile.model.Profile
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.profile.R
import com.fenvotor.android.myuhaul.local.CustomerManager

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DriverLicenseViewModel @Inject constructor(
    private val profileService: ProfileService,
    customerManager: CustomerManager
) : ViewModel() {
    private var authenticationGuid: UUID? = null
    private var customerGuid: UUID? = null
    /**
     * With the default zero replay, an event emitted while nothing collects is not kept for a
     * later collector.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    private val _userProfile = MutableStateFlow<Profile?>(null)
    val userProfile = _userProfile.asStateFlow()
    private val _isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()
    val loggedInCustomer = customerManager.customer

    init {
        // A missing customerGuid and a missing authenticationGuid both lead to the same login
        // prompt.
        when (loggedInCustomer.value?.customerGuid != null) {
            true -> if (loggedInCustomer.value?.authenticationGuid != null) getProfile() else showSnackBar(
                UiText.StringResource(R.string.please_login_first)
            )

            else -> showSnackBar(UiText.StringResource(R.string.please_login_first))
        }
    }

    fun getProfile() {
        viewModelScope.launch {
            customerGuid = loggedInCustomer.value?.customerGuid
            authenticationGuid = loggedInCustomer.value?.authenticationGuid
            // The fields are mutable properties, so this check cannot smart-cast them; the
            // non-null assertions below depend on it.
            if (this@DriverLicenseViewModel.customerGuid != null && authenticationGuid != null) {
                getProfile(customerGuid!!, authenticationGuid!!)
            }
        }
    }

    private suspend fun getProfile(customerGuid: UUID, authenticationGuid: UUID) {
        // isLoading stays true while the suspend call runs and is reset at the end after either
        // outcome.
        _isLoading.value = true
        val profileResponse = profileService.getProfile(customerGuid, authenticationGuid)
        if (profileResponse.isRight()) {
            profileResponse.map { profile ->
                _userProfile.value = profile
            }
        }
        // An ApiError whose exception has no message yields null, which becomes "UnKnown Error"
        // below.
        if (profileResponse.isLeft()) {
            profileResponse.mapLeft { err ->
                val errorMessage: String? = when (err) {
                    is GetProfileError.ApiError -> err.err.exception.message
                    GetProfileError.CustomerNotFound -> "Customer Not Found"
                    GetProfileError.UnknownGetProfileError -> "UnKnown Error"
                }
                // The error event is sent in its own coroutine, so isLoading is cleared without
                // waiting for the emit.
                viewModelScope.launch {
                    _eventFlow.emit(
                        UiEvent.ShowSnackBar(
                            UiText.DynamicString(
                                errorMessage ?: "UnKnown Error"
                            )
                        )
                    )
                }
            }
        }
        _isLoading.value = false
    }

    /**
     * Each message gets its own coroutine in viewModelScope, so the emit is cancelled if the
     * ViewModel is cleared first.
     */
    private fun showSnackBar(message: UiText) = viewModelScope.launch {
        _eventFlow.emit(UiEvent.ShowSnackBar(message))
    }
}
