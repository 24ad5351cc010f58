/*
 * Drives a screen that sends an email verification code and then submits the entered code to add
 * the email to the profile. init stores the address and immediately requests a code, onCodeChanged
 * keeps the typed code in state, and onVerifyButtonClicked sends the address and code together and
 * marks verification complete on success. Both network calls raise isLoading around the request
 * and pass failures through handleError, which posts user-facing messages to snackbarMsg.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.email

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import com.fenvotor.android.myuhaul.core.component.R as ComponentResources
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.defaultHandler
import com.fenvotor.android.myuhaul.core.extension.toApiResponseError
import com.fenvotor.android.myuhaul.core.network.error.ApiResponseError
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import com.cyvalia.mobileapi.customer.request.AddEmailRequestBody
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger

import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CompleteProfileVerifyEmailAddressViewModel(
    private val uhiProfileRepo: UhiProfileRepo,
    private val logger: Logger
) : ViewModel() {
    companion object {
        /**
         * Field key passed to extractValidationError to pull the message tied to the email address
         * out of a validation error.
         */
        const val EMAIL_ADDRESS = "email_address"
        const val TAG = "CompleteProfileVerifyEmailAddressViewModel"
    }

    private val _uiState = MutableStateFlow(VerifyEmailUiState())
    internal val uiState: StateFlow<VerifyEmailUiState> = _uiState.asStateFlow()

    /**
     * Being a StateFlow, it starts at null and holds the last message, so a collector that
     * subscribes late still receives it.
     */
    private val _snackbarMsg = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
    val snackbarMsg: SharedFlow<UiEvent.ShowSnackBar?> = _snackbarMsg.asSharedFlow()

    fun init(emailAddress: String) {
        _uiState.update { it.copy(emailAddress = emailAddress) }
        // The launched job is not kept, so calling init again sends another code.
        onResendButtonClicked()
    }

    /**
     * Returns at once after launching, so the request coroutines that call it may hide loading
     * before the message is posted.
     */
    private fun handleError(error: CustomerRepoError) {
        viewModelScope.launch {
            // Only ValidationError has a handler, so any other error type looks up null and goes
            // to defaultHandler.
            val handlerMap = mapOf<KClass<out ApiResponseError>, (ApiResponseError) -> Boolean>(
                ApiResponseError.ValidationError::class to ::isValidationError
            )
            when (error) {
                is CustomerRepoError.ApiError -> error.err.toApiResponseError().let { apiError ->
                    val handler = handlerMap[apiError::class]
                    // Errors without a handler, or not consumed by it, fall back to the default handling
                    if (handler?.invoke(apiError) != true) {
                        defaultHandler(_snackbarMsg, apiError)
                    }
                }

                // When there is no logged-in customer, the user is asked to sign in instead of
                // being shown an API message.
                CustomerRepoError.NoLoggedInCustomerError -> {
                    _snackbarMsg.showSnackBar(ComponentResources.string.please_login_first)
                }
            }
        }
    }

    private fun isValidationError(e: ApiResponseError): Boolean {
        // Any other type returns false, so the caller falls back to defaultHandler.
        if (e !is ApiResponseError.ValidationError) return false
        val emailAddressErrorMessage =
            e.extractValidationError(EMAIL_ADDRESS)
        // The parsed message is shown; returning true marks the error as handled
        emailAddressErrorMessage?.let { codeErrorMsg ->
            _snackbarMsg.value = UiEvent.ShowSnackBar(UiText.DynamicString(codeErrorMsg))
        }
        return true
    }

    fun onResendButtonClicked(): Job = viewModelScope.launch {
        // Loading stays on for the whole request and is cleared at the end, whether the request
        // succeeded or failed.
        showLoading()
        val result = uhiProfileRepo.sendEmailVerificationCode(_uiState.value.emailAddress)
        if (result is Success) {
            showSnackbar(ComponentResources.string.code_has_been_sent_successfully)
        }
        if (result is Failure) {
            val error = result.error
            logger.error(
                TAG,
                LogMessage.SimpleMessage(error.logMessage ?: "An error occurred on sendEmailVerificationCode")
            )
            handleError(error)
        }
        hideLoading()
    }

    fun onCodeChanged(newCode: String) {
        _uiState.update { it.copy(code = newCode) }
    }

    fun onVerifyButtonClicked() {
        viewModelScope.launch {
            // Destructuring reads the first two components of the state, so the order of those
            // properties in VerifyEmailUiState decides which value is the address and which is the
            // code.
            val (emailAddress, emailAddressCode) = uiState.value
            // A blank code, such as "" or only spaces, gets an error message and returns before
            // loading is shown or any request is made.
            if (emailAddressCode.isBlank()) {
                _snackbarMsg.value = UiEvent.ShowSnackBar(
                    UiText.StringResource(ComponentResources.string.error_verification_code_required)
                )
                return@launch
            }
            showLoading()
            val result = uhiProfileRepo.addEmail(AddEmailRequestBody(emailAddress, emailAddressCode))
            if (result is Success) {
                // isVerifiedCompleted is set only here, on a successful addEmail, and failures
                // leave it unchanged.
                _uiState.update { it.copy(isVerifiedCompleted = true) }
            }
            if (result is Failure) {
                val error = result.error
                logger.error(TAG, LogMessage.SimpleMessage(error.logMessage ?: "An error occurred on addEmail"))
                handleError(error)
            }
            hideLoading()
        }
    }

    private fun showSnackbar(codeHasBeenSentSuccessfully: Int) {
        _snackbarMsg.update {
            UiEvent.ShowSnackBar(
                UiText.StringResource(codeHasBeenSentSuccessfully)
            )
        }
    }

    private fun showLoading() {
        _uiState.update { it.copy(isLoading = true) }
    }

    private fun hideLoading() {
        _uiState.update { it.copy(isLoading = false) }
    }
}
