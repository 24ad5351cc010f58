/*
 * Drives a one-time code screen. On creation it takes the phone number or email from the
 * navigation arguments and asks CustomerService to send a code there. It then checks that the
 * user's code has six characters and verifies it for the customer. Screen state is exposed as
 * StateFlows, while snackbars and navigation go out once through a shared event flow. Every
 * network call runs in viewModelScope and stops early when the arguments carry no customer GUID.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.fenvotor.android.myuhaul.core.network.customer.CustomerService
import com.fenvotor.android.myuhaul.core.network.customer.error.SendVerificationError
import com.fenvotor.android.myuhaul.core.network.customer.error.VerifyPinForCustomerError
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.nav.login.destinations.OneTimePasswordScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.SetPasswordRegistrationDestination

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class OtpViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val customerService: CustomerService
) : ViewModel() {
    /**
     * Must stay above _usePhoneOrEmail and init, which read it, because Kotlin runs property
     * initializers and init blocks in declaration order.
     */
    val navArgs: OtpNavArgs =
        OneTimePasswordScreenDestination.argsFrom(savedStateHandle)
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until current subscribers take it.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow = _eventFlow.asSharedFlow()
    private val _account = MutableStateFlow("")
    val account = _account.asStateFlow()

    private val _verificationCode: MutableStateFlow<String> = MutableStateFlow("")
    val verificationCode: MutableStateFlow<String>
        get() = _verificationCode


    private val _verificationCodeHasError = MutableStateFlow<UiText.StringResource?>(null)
    val verificationCodeHasError: StateFlow<UiText.StringResource?> =
        _verificationCodeHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()


    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    /**
     * init treats any value other than "phone" as email, while resendOtp and sendVerificationCode
     * treat any value other than "email" as phone.
     */
    private val _usePhoneOrEmail = MutableStateFlow(navArgs.usePhoneOrEmail)
    val usePhoneOrEmail = _usePhoneOrEmail.asStateFlow()


    /**
     * Passes false so the first automatic send does not show the refreshing indicator.
     */
    init {
        if (usePhoneOrEmail.value == "phone") {
            _account.value = navArgs.phoneNumber.toString()
            sendPhoneVerificationPin(false)
        } else {
            _account.value = navArgs.email.toString()
            sendEmailVerificationPin(false)
        }
    }


    /**
     * Validates on every edit, so the error appears or clears as the user types.
     */
    fun updateVerificationCode(value: String) {
        _verificationCode.value = value
        isVerificationCodeValid(value)
    }

    /**
     * Stores the error and also returns it, so callers can test validity and update the UI in one
     * step: "12345" has length 5 and yields the error, "123456" yields null, and non-digit
     * characters are not checked.
     */
    private fun isVerificationCodeValid(code: String): UiText.StringResource? {
        _verificationCodeHasError.value = when {
            code.length != 6 -> UiText.StringResource(R.string.enter_your_one_time_code_more_than_six)

            else -> null
        }
        return _verificationCodeHasError.value
    }

    /**
     * Checks the stored _verificationCode, not the parameter, but sends the parameter to the
     * server.
     */
    fun verifyCode(verificationCode: String) {
        when {
            isVerificationCodeValid(_verificationCode.value) == null -> {
                verifyPinForCustomer(verificationCode)
            }

            else -> _verificationCodeHasError.value =
                UiText.StringResource(R.string.enter_your_one_time_code_more_than_six)
        }
    }

    /**
     * isResend decides whether the refreshing flag is raised. The elvis branch lowers it again
     * before returning, so a missing GUID does not leave the indicator on.
     */
    private fun sendPhoneVerificationPin(isResend: Boolean) = viewModelScope.launch {
        if (isResend) _isRefreshing.value = true

        val result = customerService.sendPhoneVerificationPin(
            navArgs.customerGuid ?: run { if (isResend) _isRefreshing.value = false; return@launch },
            _account.value
        )
        when (result) {
            is Either.Right ->
                showSnackBar(UiText.StringResource(R.string.one_time_verification_code_has_been_sent_to_your_phone))

            is Either.Left -> {
                showSnackBar(
                    UiText.DynamicString(
                        when (val err = result.value) {
                            // An ApiError whose message is null becomes the text "null" through
                            // toString.
                            SendVerificationError.Unsuccessful -> "Unsuccessful"
                            is SendVerificationError.ApiError -> err.err.exception.message
                        }.toString()
                    )
                )
            }
        }

        // Lowers the flag only after the service call has returned a result.
        if (isResend) _isRefreshing.value = false
    }

    /**
     * Same flow as the phone path, but uses the email endpoint and the email confirmation text.
     */
    private fun sendEmailVerificationPin(isResend: Boolean) = viewModelScope.launch {
        if (isResend) _isRefreshing.value = true

        val result = customerService.sendEmailVerificationPin(
            navArgs.customerGuid ?: run { if (isResend) _isRefreshing.value = false; return@launch },
            _account.value
        )
        when (result) {
            is Either.Right ->
                showSnackBar(UiText.StringResource(R.string.one_time_verification_code_has_been_sent_to_your_email))

            is Either.Left -> {
                showSnackBar(
                    UiText.DynamicString(
                        when (val err = result.value) {
                            SendVerificationError.Unsuccessful -> "Unsuccessful"
                            is SendVerificationError.ApiError -> err.err.exception.message
                        }.toString()
                    )
                )
            }
        }

        if (isResend) _isRefreshing.value = false
    }

    private fun verifyPinForCustomer(
        verificationCode: String
    ) = viewModelScope.launch {
        // Returns before the loading flag is set, so a missing GUID shows no spinner and no
        // message.
        val customerGuid = navArgs.customerGuid ?: return@launch
        _isLoading.value = true

        val result = customerService.verifyPinForCustomer(
            customerGuid,
            verificationCode
        )
        when (result) {
            is Either.Right -> {
                showSnackBar(UiText.StringResource(R.string.one_time_verification_code_has_been_sent_to_your_email))
                // The route carries the GUID and the entered code to the set-password step.
                _eventFlow.emit(
                    UiEvent.Navigate(
                        SetPasswordRegistrationDestination(
                            customerGuid = navArgs.customerGuid,
                            verificationCode = verificationCode
                        ).route
                    )
                )
            }

            is Either.Left -> {
                // A PinError shows the name of its result value as the message.
                showSnackBar(
                    UiText.DynamicString(
                        when (val err = result.value) {
                            is VerifyPinForCustomerError.PinError -> err.result.name
                            is VerifyPinForCustomerError.ApiError -> err.err.exception.message
                        }.toString()
                    )
                )
            }
        }
        // Runs after both branches, so loading is cleared whether verification succeeded or
        // failed.
        _isLoading.value = false
    }

    /**
     * The outer coroutine only starts the inner send, which runs as its own job in viewModelScope.
     */
    fun resendOtp() = viewModelScope.launch {
        when {
            usePhoneOrEmail.value == "email" -> sendEmailVerificationPin(true)
            else ->
                sendPhoneVerificationPin(true)
        }
    }

    /**
     * Launches so that non-suspending code can emit, since emit may suspend until collectors
     * receive the event.
     */
    private fun showSnackBar(message: UiText) = viewModelScope.launch {
        _eventFlow.emit(UiEvent.ShowSnackBar(message))
    }

    /**
     * Switches the channel, points the account at the matching argument, and sends a new code
     * without the refreshing indicator.
     */
    fun sendVerificationCode(type: String) {
        _usePhoneOrEmail.value = type
        if (usePhoneOrEmail.value == "email") {
            _account.value = navArgs.email.toString()
            sendEmailVerificationPin(false)
        } else {
            _account.value = navArgs.phoneNumber.toString()
            sendPhoneVerificationPin(false)
        }
    }
}
