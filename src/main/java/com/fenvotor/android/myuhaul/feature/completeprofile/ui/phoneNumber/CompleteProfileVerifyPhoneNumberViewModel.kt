/*
 * Drives the phone-verification step: it holds the entered number and code in a state flow, asks
 * the profile repository to send a verification code and then to add the phone with that code, and
 * exposes loading, completion and snackbar messages. Each repository call is wrapped in
 * showLoading and hideLoading, and any failure goes through handleError, which tries
 * field-specific handlers before the default one. init must be called first, since sending reads
 * the phone number from state.
 */
package com.fenvotor.android.myuhaul.feature.completeprofile.ui.phoneNumber

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.extension.toApiResponseError
import com.fenvotor.android.myuhaul.core.extension.defaultHandler
import com.fenvotor.android.myuhaul.core.network.error.ApiResponseError
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import com.cyvalia.mobileapi.customer.request.AddPhoneNumberRequestBody
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class CompleteProfileVerifyPhoneNumberViewModel(
  private val profileRepo: UhiProfileRepo
) : ViewModel() {
  private val _uiState = MutableStateFlow(VerifyPhoneNumberUiState())
  internal val uiState = _uiState.asStateFlow()
  /**
   * Nullable, so there is no message until the first update; it is exposed read-only as a shared
   * flow.
   */
  private val _snackbarMsg = MutableStateFlow<UiEvent.ShowSnackBar?>(null)
  val snackbarMsg = _snackbarMsg.asSharedFlow()

  private fun handleError(error: CustomerRepoError) {
    viewModelScope.launch {
      // Error types handled here; anything else falls back to the default handler
      val errorHandlers = mapOf<KClass<out ApiResponseError>, (ApiResponseError) -> Boolean>(
        ApiResponseError.ValidationError::class to ::isValidationError
      )
      when (error) {
        is CustomerRepoError.ApiError -> {
          val apiError = error.err.toApiResponseError()
          val handler = errorHandlers[apiError::class]
          // A missing handler (null) and a handler that returns false both lead to the default
          // handler.
          if (handler?.invoke(apiError) != true) {
            defaultHandler(_snackbarMsg, apiError)
          }
        }

        CustomerRepoError.NoLoggedInCustomerError -> {
          _snackbarMsg.showSnackBar(R.string.please_login_first)
        }
      }
    }
  }

  /**
   * Returns true only when the error is a validation error carrying a message for the phone number
   * field, and then that server text becomes the snackbar message; otherwise the caller falls back
   * to the default handler.
   */
  private fun isValidationError(e: ApiResponseError): Boolean {
    if (!(e is ApiResponseError.ValidationError)) return false
    val message = e.extractValidationError(PHONE_NUMBER) ?: return false
    _snackbarMsg.update { UiEvent.ShowSnackBar(UiText.DynamicString(message)) }
    return true
  }

  private fun hideLoading() {
    _uiState.update {
      it.copy(isLoading = false)
    }
  }

  private fun showLoading() {
    _uiState.update { it.copy(isLoading = true) }
  }

  private fun showSnackbar(@StringRes codeHasBeenSentSuccessfully: Int) {
    _snackbarMsg.update {
      UiEvent.ShowSnackBar(UiText.StringResource(codeHasBeenSentSuccessfully))
    }
  }

  fun init(phoneNumber: String) {
    // Stored before sending because onResendButtonClicked reads the number from state.
    _uiState.update { it.copy(phoneNumber = phoneNumber) }
    onResendButtonClicked()
  }

  fun onCodeChanged(newCode: String) {
    _uiState.update { it.copy(code = newCode) }
  }

  /**
   * Expression body, so it returns the launched Job.
   */
  fun onResendButtonClicked() =
    viewModelScope.launch {
      showLoading()
      val sent = profileRepo.sendPhoneVerificationCode(_uiState.value.phoneNumber)
      if (sent is Success) {
        showSnackbar(R.string.code_has_been_sent_successfully)
      }
      if (sent is Failure) {
        handleError(sent.error)
      }
      hideLoading()
    }

  fun onVerifyButtonClicked() {
    viewModelScope.launch {
      // Destructuring takes the state's first two components by position, so their order in the
      // state class decides what is sent.
      val (phoneNumber, code) = uiState.value
      showLoading()
      val response =
        profileRepo.addPhone(AddPhoneNumberRequestBody(phoneNumber = phoneNumber, verificationCode = code))
      if (response is Success) {
        _uiState.update { it.copy(isVerifiedCompleted = true) }
      }
      if (response is Failure) {
        handleError(response.error)
      }
      hideLoading()
    }
  }

  companion object {
    const val PHONE_NUMBER = "phoneNumber"
  }
}
