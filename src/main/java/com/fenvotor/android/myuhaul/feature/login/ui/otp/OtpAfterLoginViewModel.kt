/*
 * Drives the one-time-code screen shown after sign-in. Construction immediately requests a code
 * for the account in the navigation arguments. Typed digits are validated on every change, and on
 * submit the code is verified against the customer guid. Results reach the screen only through two
 * channels: state flows for the input, error and spinners, and a shared event flow for snackbars
 * and navigation. A successful verification logs the customer in before the home navigation event
 * is emitted.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.SendPasswordResetCodeUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.SendSignInCodeUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.VerifySignInCodeUseCase
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.fenvotor.android.myuhaul.nav.login.destinations.AddNameAndLastNameScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.OtpAfterLoginScreenDestination
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OtpAfterLoginViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val verifySignInCodeUseCase: VerifySignInCodeUseCase,
    private val senSignInCodeUseCase: SendSignInCodeUseCase,
    private val customerManager: CustomerManager,
    private val sendPasswordResetCodeUseCase: SendPasswordResetCodeUseCase,
    private val profileService: ProfileService,
) : ViewModel() {

    /**
     * Arguments come from the saved state, so they survive process recreation; every network call
     * below reads customerGuid and userName from here.
     */
    val navArgs: OtpNavArgs = OtpAfterLoginScreenDestination.argsFrom(savedStateHandle)

    /**
     * Created with no replay or buffer, so emit waits for subscribers, and an event emitted while
     * nothing collects is dropped rather than queued.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    var eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()

    val account = navArgs.userName.toString()

    private val _verificationCode = MutableStateFlow("")
    val verificationCode = _verificationCode
    private val _verificationCodeHasError = MutableStateFlow<UiText.StringResource?>(null)
    val verificationCodeHasError = _verificationCodeHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Kept apart from isLoading so that resending a code shows its own indicator without looking
     * like a verification in progress.
     */
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    private val _usePhoneOrEmail = MutableStateFlow(navArgs.usePhoneOrEmail)
    val usePhoneOrEmail = _usePhoneOrEmail.asStateFlow()

    private val _firstName = MutableStateFlow("")
    private val _lastName = MutableStateFlow("")

    fun updateVerificationCode(value: String) {
        _verificationCode.value = value
        isVerificationCodeValid(value)
    }

    /**
     * Only the length is checked: "12345" sets the six-digit error, while "123456" clears it and
     * returns null. The result is both published to the error flow and returned, so callers can
     * branch on it.
     */
    private fun isVerificationCodeValid(code: String): UiText.StringResource? {
        _verificationCodeHasError.value =
            if (code.length != 6) {
                UiText.StringResource(resId = R.string.enter_your_one_time_code_more_than_six)
            } else {
                null
            }
        return _verificationCodeHasError.value
    }

    /**
     * Validation reads the stored input, but the request is sent with the argument passed in.
     */
    fun verifyCode(verificationCode: String) {
        if (isVerificationCodeValid(_verificationCode.value) == null) {
            verifySignInCodeApi(verificationCode)
        } else {
            _verificationCodeHasError.value =
                UiText.StringResource(resId = R.string.enter_your_one_time_code_more_than_six)
        }
    }

    /**
     * Runs once per ViewModel instance, so rotating the screen does not send a second code.
     */
    init {
        resendCode()
    }

    /**
     * Skipped entirely when customerGuid is null. The guid must be a standard UUID string for
     * UUID.fromString to parse it.
     */
    private fun resendCode() = viewModelScope.launch {
        navArgs.customerGuid?.let { customerGuid ->
            val userName = navArgs.userName.toString()
            val customerGuidUUID = UUID.fromString(customerGuid)
            sendPasswordResetCodeUseCase(userName, customerGuidUUID).fold(
                ifLeft = { error ->
                    showSnackBar(
                        UiText.DynamicString(error.exception.message.toString()),
                    )
                },
                ifRight = { success ->
                    if (success) {
                        showSnackBar(
                            UiText.StringResource(
                                resId = R.string
                                    .one_time_verification_code_has_been_sent_to_your_email,
                            ),
                        )
                    } else {
                        showSnackBar(
                            UiText.StringResource(
                                resId = R.string
                                    .fail_to_send_otp,
                            ),
                        )
                    }
                },
            )
        }
    }

    /**
     * The spinner is set before the guid check, so the null-guid early return has to clear it
     * itself.
     */
    private fun verifySignInCodeApi(verificationCode: String) = viewModelScope.launch {
        _isLoading.value = true
        val customerGuid: String = navArgs.customerGuid ?: run {
            _isLoading.value = false
            return@launch
        }
        val customerGuidUUID = UUID.fromString(customerGuid)
        // toInt drops leading zeros, so "012345" is sent as 12345, and non-digit input makes the
        // conversion throw.
        verifySignInCodeUseCase(customerGuidUUID, account, verificationCode.toInt()).fold(
            ifLeft = { error ->
                showSnackBar(
                    UiText.DynamicString(error.exception.message.toString()),
                )
            },
            ifRight = { response ->
                val authCookie = response.authCookie
                val customer = response.customer
                if (!response.success || authCookie == null || customer == null) {
                    if (response.success) {
                        showSnackBar(UiText.StringResource(R.string.user_not_found))
                        viewModelScope.launch {
                            _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
                        }
                    } else {
                        showSnackBar(UiText.StringResource(R.string.fail_to_verify_code))
                    }
                } else {
                    // The customer is stored before navigating, so the home screen sees a
                    // logged-in session.
                    customerManager.login(customer, authCookie)
                    _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
                }
            },
        )
        // Reached after either branch of fold, so the spinner clears on errors as well as on
        // success.
        _isLoading.value = false
    }

    /**
     * Navigation depends only on the profile. A failed lookup goes home, and the name screen opens
     * only when both names are empty. For example, an empty first name with "Smith" as last name
     * still goes home.
     */
    private fun getUserProfile(userGuid: UUID, authGuid: UUID) {
        viewModelScope.launch {
            profileService.getProfile(userGuid, authGuid).fold(
                ifLeft = { _ ->
                    _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
                    return@launch
                },
                ifRight = { profile ->
                    _firstName.value = profile.firstName
                    _lastName.value = profile.lastName
                    viewModelScope.launch {
                        if (_firstName.value.isEmpty() && _lastName.value.isEmpty()) {
                            _eventFlow.emit(UiEvent.Navigate(AddNameAndLastNameScreenDestination.route))
                        } else {
                            _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
                        }
                    }
                },
            )
        }
    }

    /**
     * Public counterpart to the init request. It uses the sign-in code use case instead of the
     * password-reset one and reports through the refresh flag.
     */
    fun resendOtp() = viewModelScope.launch {
        _isRefreshing.value = true
        val customerGuid: String = navArgs.customerGuid ?: run {
            _isRefreshing.value = false
            return@launch
        }
        val customerGuidUUID = UUID.fromString(customerGuid)
        senSignInCodeUseCase(customerGuidUUID, account).fold(
            ifLeft = { error ->
                showSnackBar(UiText.DynamicString(error.exception.message.toString()))
            },
            ifRight = { success ->
                if (success) {
                    showSnackBar(
                        UiText.StringResource(R.string.successfully_send_code),
                    )
                } else {
                    showSnackBar(
                        UiText.StringResource(R.string.fail_to_send_otp),
                    )
                }
            },
        )
        _isRefreshing.value = false
    }

    /**
     * Each message is emitted in its own coroutine, so callers never suspend waiting for a
     * collector.
     */
    private fun showSnackBar(message: UiText) = viewModelScope.launch {
        _eventFlow.emit(UiEvent.ShowSnackBar(message))
    }
}
