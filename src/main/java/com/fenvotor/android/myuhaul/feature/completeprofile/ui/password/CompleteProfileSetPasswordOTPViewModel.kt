/*
 * Drives the step where a customer enters a one-time code to set a password while completing their
 * profile. setParam stores the target password and contact details, picks a channel and sends a
 * code at once, and toggleOtpType switches between phone and email and resends. onOTPChanged
 * checks the code's length as it is typed, and resetPassword submits it to AuthRepository. Each
 * outcome becomes a completion flag, a field error or a snackbar event. Screen state lives in
 * _uiState, while one-off messages go through _snackbarMsg.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.password

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.extension.handleError
import com.fenvotor.android.myuhaul.core.network.nativeservice.auth.model.NativeResetPasswordResult
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.fenvotor.android.myuhaul.data.model.ResetPasswordWithCodeError
import com.fenvotor.android.myuhaul.data.model.toResetPasswordError
import com.fenvotor.android.myuhaul.feature.resetpassword.R
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CompleteProfileSetPasswordOTPViewModel(
    private val authRepository: AuthRepository,
    private val logger: Logger
) : ViewModel() {

    /**
     * Stays null until setParam runs. resetPassword reads the password from it, and toggleOtpType
     * reads the phone number and email.
     */
    private var param: CompleteProfileSetPasswordOTPParam? = null

    private val _uiState = MutableStateFlow(SetPasswordOTPUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Backed by a StateFlow, so the latest event is replayed to each new collector even though it
     * is exposed as a SharedFlow.
     */
    private val _snackbarMsg = MutableStateFlow<UiEvent?>(null)
    val snackbarMsg = _snackbarMsg.asSharedFlow()

    /**
     * Read once when the ViewModel is built, so a later login or logout does not change it.
     * sendResetCode reads the auth state again on each call instead.
     */
    val customerGuid: String? =
        (authRepository.authState.value as? AuthState.LoggedIn)?.customer?.customerGuid?.toString()

    private fun hideLoading() {
        _uiState.update { it.copy(isLoading = false) }
    }

    private fun showLoading() {
        _uiState.update { it.copy(isLoading = true) }
    }

    /**
     * The when is an expression over the enum, so it must cover every constant, and Success gets a
     * string too.
     */
    private fun NativeResetPasswordResult.toErrorMessageStringRes(): Int = when (this) {
        NativeResetPasswordResult.Success -> R.string.your_passwored_reset_successfully
        NativeResetPasswordResult.InvalidPin -> R.string.code_is_not_valid
        NativeResetPasswordResult.PinExpired -> R.string.pin_is_expired
        NativeResetPasswordResult.PinNotCreated -> R.string.pin_not_created
        NativeResetPasswordResult.TooManyAttempts -> R.string.too_many_attempts
        NativeResetPasswordResult.PasswordUsedTooRecently -> R.string.password_used_too_recently
        NativeResetPasswordResult.Exception -> ComponentResources.string.server_error
    }

    /**
     * An empty field or exactly six characters clears the error. For example, "123" sets the
     * error, while "" and "123456" leave it null.
     */
    fun onOTPChanged(code: String) {
        _uiState.value = _uiState.value.copy(
            otp = code,
            otpValidationError = if (code.length != 0 && code.length != 6) {
                UiText.StringResource(ComponentResources.string.enter_your_one_time_code_more_than_six)
            } else null,
        )
    }

    fun resetPassword(): Job {
        return viewModelScope.launch {
            // An empty or non-numeric code, such as "12a", sets the field error and ends the
            // coroutine before any loading state is shown.
            val pin = uiState.value.otp.toIntOrNull() ?: run {
                _uiState.update {
                    it.copy(
                        otpValidationError = UiText.StringResource(ComponentResources.string.enter_your_one_time_code_more_than_six)
                    )
                }
                return@launch
            }
            // Loading is shown only after the pin parses, so the early return above has nothing to
            // hide.
            showLoading()
            // A missing customer GUID or a missing param is sent as an empty string rather than
            // stopping the request.
            when (val response = authRepository.resetPassword(
                customerGuid = customerGuid ?: "",
                userName = uiState.value.account,
                password = param?.password ?: "",
                pin = pin,
            )) {
                is Success -> {
                    // A successful call can still report failure. The result enum's raw name is
                    // then logged, and its localized message is shown in the snackbar.
                    if (response.value.success) {
                        // The screen reacts to isCompleted. The loading flag is still cleared
                        // afterward, at the end of the coroutine.
                        _uiState.update {
                            it.copy(
                                isCompleted = true,
                            )
                        }
                    } else {
                        logger.info(
                            "CompleteProfile-SetPasswordOtp",
                            response.value.result.name
                        )
                        _snackbarMsg.showSnackBar(
                            // The body's result is the mobile API's enum of the same constants.
                            NativeResetPasswordResult.valueOf(response.value.result.name).toErrorMessageStringRes()
                        )
                    }
                }

                is Failure -> {
                    // The raw failure is mapped to one of five ResetPasswordWithCodeError cases,
                    // and each case reports in its own way.
                    when (val error = response.error.toResetPasswordError()) {
                        is ResetPasswordWithCodeError.ApiError -> {
                            error.err.handleError(_snackbarMsg)
                        }

                        is ResetPasswordWithCodeError.BadRequest -> {
                            // A bad request with no detail shows an empty-string snackbar.
                            _snackbarMsg.showSnackBar(
                                error.errorBody.detail ?: ""
                            )
                        }

                        is ResetPasswordWithCodeError.FailedWithResult -> {
                            // The result in the error body goes through the same message mapping
                            // as a successful call that reports failure.
                            _snackbarMsg.showSnackBar(error.result.toErrorMessageStringRes())
                        }

                        is ResetPasswordWithCodeError.ServerError -> {
                            _snackbarMsg.showSnackBar(ComponentResources.string.server_error)
                        }

                        is ResetPasswordWithCodeError.ValidationError -> {
                            // Only the first message under the "code" key is shown, on the code
                            // field. If there is none, nothing is shown, but loading is still
                            // cleared.
                            error.errorBody.errors?.get("code")?.firstOrNull()?.let { message ->
                                _uiState.update {
                                    it.copy(
                                        otpValidationError = UiText.DynamicString(message)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Reached after every branch of the when, so each completed request clears the
            // spinner.
            hideLoading()
        }
    }

    fun sendResetCode(): Job {
        return viewModelScope.launch {
            // A blank account shows a snackbar and sends no request, which is the result when
            // setParam or a toggle finds no contact value.
            val account = uiState.value.account.takeIf { it.isNotBlank() }
            if (account == null) {
                _snackbarMsg.value =
                    UiEvent.ShowSnackBar(
                        UiText.StringResource(ComponentResources.string.error_no_email_or_phone_password_reset)
                    )
                return@launch
            } else {
                // The auth state is checked at call time. If the user is not logged in, they are
                // asked to log in and no code is sent.
                val customerGuid =
                    (authRepository.authState.value as? AuthState.LoggedIn)?.customer?.customerGuid?.toString()
                        ?: run {
                            _snackbarMsg.value =
                                UiEvent.ShowSnackBar(UiText.StringResource(ComponentResources.string.please_login_first))
                            return@launch
                        }
                // Loading starts only after both checks pass, so the early returns never leave the
                // spinner on.
                showLoading()
                val res = authRepository.sendPasswordResetCode(customerGuid, account)
                when (res) {
                    is Success -> {
                        // A Success whose body is false still means the code was not sent, so the
                        // failure message is shown.
                        val message =
                            if (res.value) R.string.successfully_sent_code else R.string.fail_to_send_otp
                        _snackbarMsg.showSnackBar(UiText.StringResource(message))
                    }

                    is Failure -> {
                        // The exception message is logged, with fixed text used when it is null,
                        // before handleError reports the failure through the snackbar.
                        logger.error(
                            "CompleteProfileVerifyEmailAddressViewModel",
                            LogMessage.SimpleMessage(
                                res.error.exception.message
                                    ?: "An error occurred on sendPasswordResetCode"
                            )
                        )
                        res.error.handleError(_snackbarMsg)
                    }
                }
                hideLoading()
            }
        }
    }

    /**
     * Must be called before resetPassword, because that call takes the password from this param.
     */
    fun setParam(param: CompleteProfileSetPasswordOTPParam) {
        this.param = param
        _uiState.update {
            // The phone number wins when both are present, which makes the type "phone". If both
            // are null, the account is "" and the type is "email", so the send that follows stops
            // with the no-account message.
            val text = (param.phoneNumber ?: param.email) ?: ""
            it.copy(
                account = text,
                otpSendType = if (param.phoneNumber != null) "phone" else "email",
            )
        }
        // Each call sends a fresh code right away.
        sendResetCode()
    }

    /**
     * The label flips between "phone" and "email", and the account switches to the matching value
     * from the param, so the resend goes to the other channel.
     */
    fun toggleOtpType() {
        // The update runs before the resend, so sendResetCode reads the switched account.
        _uiState.update {
            val type = if (it.otpSendType == "phone") "email" else "phone"
            // If the param lacks the target channel's value, or param is null, the account becomes
            // "" and the resend reports that no contact is available.
            val account = (if (type == "phone") param?.phoneNumber else param?.email) ?: ""
            it.copy(otpSendType = type, account = account)
        }
        sendResetCode()
    }
}
