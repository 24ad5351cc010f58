/*
 * Drives the one-time-code step of a password reset. It holds the typed code, checks its length,
 * and submits it with the new password taken from the navigation arguments. It can also ask for a
 * fresh code. Navigation arguments are read once from SavedStateHandle and supply the customer
 * GUID, the password, the contact channel and the account used for resends. Both network calls run
 * in viewModelScope, set isLoading around the request, and report outcomes as snackbar or
 * navigation events on eventFlow.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.resetPassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.ResetPasswordResetCodeUseCase
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.SendPasswordResetCodeUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.PasswordOperationUseCase
import com.fenvotor.android.myuhaul.nav.login.destinations.LoginScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordOtpScreenDestination

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ResetPasswordOtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resetPasswordResetCodeUseCase: ResetPasswordResetCodeUseCase,
    private val sendPasswordResetCodeUseCase: SendPasswordResetCodeUseCase,
    private val passwordOperationUseCase: PasswordOperationUseCase
) : ViewModel() {

    val navArgs: OtpNavArgs = ResetPasswordOtpScreenDestination.argsFrom(savedStateHandle)

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow = _eventFlow.asSharedFlow()

    private val _verificationCode = MutableStateFlow("")
    val verificationCode: MutableStateFlow<String> = _verificationCode

    /**
     * Null means the current code has no error; otherwise it holds the message to show under the
     * field.
     */
    private val _verificationCodeHasError = MutableStateFlow<UiText.StringResource?>(null)
    val verificationCodeHasError: StateFlow<UiText.StringResource?> = _verificationCodeHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Any usePhoneOrEmail value other than "phone" or "email", null included, falls back to the
     * user name.
     */
    val account: String = when (navArgs.usePhoneOrEmail) {
        "phone" -> navArgs.phoneNumber.toString()
        "email" -> navArgs.email.toString()
        else -> navArgs.userName.toString()
    }

    /**
     * Writes the result into state as well as returning it, so the caller and the UI see the same
     * verdict. For example, "12345" (5 characters) yields the error, while "123456" yields null.
     */
    private fun isVerificationCodeValid(code: String): UiText.StringResource? {
        _verificationCodeHasError.value = if (code.length != 6) {
            UiText.StringResource(R.string.enter_your_one_time_code_more_than_six)
        } else {
            null
        }
        return _verificationCodeHasError.value
    }

    /**
     * Validation runs on every change, so the error appears or clears as the user types.
     */
    fun updateVerificationCode(value: String) {
        _verificationCode.value = value
        isVerificationCodeValid(value)
    }

    /**
     * A request is made only when the stored code has exactly six characters; otherwise the error
     * stays set and nothing is sent.
     */
    fun verifyCode() {
        val codeError = isVerificationCodeValid(_verificationCode.value)
        if (codeError != null) {
            _verificationCodeHasError.value =
                UiText.StringResource(R.string.enter_your_one_time_code_more_than_six)
        } else {
            resetPasswordOtp()
        }
    }

    /**
     * Without a customer GUID the loading flag is cleared and the coroutine returns before any
     * request. The code string is converted to an Int, so "123456" is sent as 123456.
     */
    private fun resetPasswordOtp() = viewModelScope.launch {
        _isLoading.value = true

        val customerGuid = navArgs.customerGuid
        customerGuid ?: run { _isLoading.value = false; return@launch }


        when (
            val result = resetPasswordResetCodeUseCase.invoke(
                UUID.fromString(customerGuid),
                navArgs.password.toString(),
                _verificationCode.value.toInt()
            )
        ) {
            is Either.Left -> {
                // A Left result is turned into a snackbar carrying the error's message text.
                val error = getException(result.value)
                showSnackBar(UiText.DynamicString(error.message.toString()))
            }

            is Either.Right -> {
                val data = result.value
                // On success, a null usePhoneOrEmail leads to the fixed home route; any channel
                // value leads to the login destination.
                if (data.success) {
                    // The save runs in its own coroutine, so the navigation event is emitted
                    // without waiting for it to finish.
                    savePasswordToDB()
                    var navigatedRoute = ""
                    if (navArgs.usePhoneOrEmail == null) {
                        navigatedRoute = "uhi://fenvotor/compose/home_screen"
                    } else {
                        navigatedRoute = LoginScreenDestination.route
                    }
                    _eventFlow.emit(
                        UiEvent.Navigate(navigatedRoute)
                    )
                } else {
                    showSnackBar(UiText.DynamicString(data.failedReason))
                }
            }
        }
        // Reached after either branch, so loading is cleared for both the error and the success
        // paths.
        _isLoading.value = false
    }

    private fun savePasswordToDB() {
        viewModelScope.launch {
            passwordOperationUseCase.saveUserPassword(navArgs.password.toString())
        }
    }

    /**
     * Requests a new code for the account chosen at construction, and shows whether sending
     * worked; the Right value is a Boolean.
     */
    fun resendCode() = viewModelScope.launch {
        _isLoading.value = true
        val customerGuid = navArgs.customerGuid
        customerGuid ?: run { _isLoading.value = false; return@launch }
        when (
            val result =
                sendPasswordResetCodeUseCase.invoke(account, UUID.fromString(customerGuid))
        ) {
            is Either.Left -> {
                val error = getException(result.value)
                showSnackBar(UiText.DynamicString(error.message.toString()))
            }

            is Either.Right -> {
                val data = result.value
                showSnackBar(
                    if (data) UiText.StringResource(R.string.successfully_send_code)
                    else UiText.StringResource(R.string.fail_to_send_otp)
                )
            }
        }
        _isLoading.value = false
    }

    /**
     * The emit runs in a separate coroutine, so callers continue without waiting for the snackbar
     * event to be delivered.
     */
    private fun showSnackBar(message: UiText) {
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.ShowSnackBar(message))
        }
    }
}
