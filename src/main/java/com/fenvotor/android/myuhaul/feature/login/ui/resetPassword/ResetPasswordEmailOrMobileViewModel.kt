/*
 * Drives the screen where a user enters an e-mail address or phone number to request a password
 * reset code. Each edit goes through updateUserName, which validates the text and clears any
 * cached customer guid. resetPassword then either looks the customer up first or sends the code
 * straight away with the cached guid. Results reach the UI as state flows for the text, its error
 * and a loading flag. One-shot events for snackbars and navigation to the set-password screen go
 * out on a shared flow.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.SendPasswordResetCodeUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.FindCustomerUseCase
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordSetPasswordScreenDestination

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordEmailOrMobileViewModel @Inject constructor(
    private val sendPasswordResetCodeUseCase: SendPasswordResetCodeUseCase,
    private val findCustomerUseCase: FindCustomerUseCase
) : ViewModel() {
    /**
     * With no replay and no buffer, an event emitted while nothing is collecting is dropped.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow = _eventFlow.asSharedFlow()

    /**
     * Holds the guid from the last successful lookup; null means a lookup is still needed before
     * sending the code.
     */
    private val customerGuid = MutableStateFlow<UUID?>(null)

    private val _userName = MutableStateFlow("")
    val userName = _userName.asStateFlow()
    private val _userNameHasError = MutableStateFlow<UiText.StringResource?>(null)
    val userNameHasError = _userNameHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    fun updateUserName(value: String) {
        // Only a real change clears the guid, so setting the same text again keeps the cached
        // lookup.
        if (value != _userName.value) customerGuid.value = null
        _userName.value = value
        _userNameHasError.value = if (isUserNameValid(value).not()) {
            UiText.StringResource(R.string.invalid_username)
        } else {
            null
        }
    }

    // Input containing '@' is checked as an e-mail, anything else as a phone number; empty input counts as valid
    private fun isUserNameValid(username: String): Boolean = when {
        username.contains("@") -> Validation.isEmailValid(username)
        username.isEmpty() -> true
        else -> Validation.isPhoneNumberValid(username)
    }

    fun resetPassword() {
        // Empty input passes isUserNameValid, so it has to be rejected separately here.
        if (isUserNameValid(_userName.value).not() || _userName.value.isEmpty()) {
            _userNameHasError.value = UiText.StringResource(R.string.invalid_username)
            return
        }

        _isLoading.value = true

        // Once a lookup has found a customer, its guid is kept until the username changes, and later
        // calls skip the lookup and send the code straight away.
        if (customerGuid.value != null) resetPasswordApi() else findCustomerApi()
    }

    private fun resetPasswordApi() {
        viewModelScope.launch {
            _isLoading.value = true
            // This runs only after a guid is known; with none, the coroutine ends at once.
            val customerId = customerGuid.value ?: return@launch

            sendPasswordResetCodeUseCase(
                userName.value,
                customerId,
            ).onRight {
                // A false result counts as a failure and shows a fixed message rather than an
                // error text.
                if (it) {
                    // The route carries the entered username and the guid, as a string, to the
                    // set-password screen.
                    val route = ResetPasswordSetPasswordScreenDestination(
                        _userName.value,
                        customerId.toString()
                    ).route
                    _eventFlow.emit(UiEvent.Navigate(route))
                } else {
                    showSnackBar(UiText.StringResource(R.string.fail_to_reset_password))
                }
            }.onLeft {
                // toString turns a null exception message into the text "null".
                showSnackBar(UiText.DynamicString(it.exception.message.toString()))
            }
            _isLoading.value = false
        }
    }

    private fun findCustomerApi() {
        viewModelScope.launch {
            _isLoading.value = true

            findCustomerUseCase(_userName.value)
                .onRight {
                    if (it.customerGuid == null) {
                        showSnackBar(UiText.StringResource(R.string.user_not_found))
                        // This exits only the lambda, so the guid stays unset and loading is still
                        // cleared below.
                        return@onRight
                    }
                    customerGuid.value = it.customerGuid
                    // The guid is stored first because resetPasswordApi reads it from state rather
                    // than taking a parameter.
                    resetPasswordApi()
                }.onLeft {
                    showSnackBar(UiText.DynamicString(it.exception.message.toString()))
                }
            _isLoading.value = false
        }
    }

    /**
     * Emitting in a new coroutine lets callers that are not suspending show a snackbar.
     */
    private fun showSnackBar(message: UiText) {
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.ShowSnackBar(message))
        }
    }
}
