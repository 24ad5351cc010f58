/*
 * Drives the one-time-code sign-in screen: it holds the typed code, checks its length, sends it to
 * the auth repository and exposes every outcome as flows the UI observes. verifyCode gates the
 * request on the six-character check; a verified response with a cookie runs the missing-profile
 * check before the success flag is raised, a success without a cookie raises the sign-up flag, and
 * a rejected code counts towards the attempt limit. The UI is expected to call navigated after
 * acting on a navigation flag, which clears both flags and the failure count. resendSignInCode
 * requests a fresh code and reports through the same snackbar flow.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.fenvotor.android.myuhaul.core.component.R.string
import com.fenvotor.android.myuhaul.core.data.model.MissingProfileDetails
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.airship.AirshipManager
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.LoginSuccessType
import com.fenvotor.android.myuhaul.core.extension.handleError
import com.fenvotor.android.myuhaul.core.extension.stateInVM
import com.fenvotor.android.myuhaul.core.extension.toSendVerificationError
import com.fenvotor.android.myuhaul.core.network.customer.model.VerificationResult
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtpAfterLoginViewModel(
    savedStateHandle: SavedStateHandle,
    private val loginRepository: LoginRepository,
    private val logger: Logger,
    private val authRepository: AuthRepository,
    private val airshipManager: AirshipManager,
    private val uhiProfileRepo: UhiProfileRepo,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Decoded from the saved state, so this ViewModel must be created on the OneTimePasswordLogin
     * destination; it supplies the customer GUID, user name and deep-link flag used below.
     */
    private val navArgs = savedStateHandle.toRoute<LoginRoutes.OneTimePasswordLogin>()

    /**
     * Backed by a StateFlow although exposed as a SharedFlow, so a collector that subscribes later
     * still receives the latest snackbar event.
     */
    private var _snackbarMsg = MutableStateFlow<UiEvent?>(null)
    val snackbarMsg: SharedFlow<UiEvent?> = _snackbarMsg.asSharedFlow()

    val account = navArgs.userName

    val cameFromDeepLink = navArgs.cameFromDeepLink

    private val _verificationCode = MutableStateFlow("")
    val verificationCode = _verificationCode

    private val _verificationCodeHasError = MutableStateFlow<UiText.StringResource?>(null)
    val verificationCodeHasError = _verificationCodeHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    /**
     * Shared with WhileSubscribed, so it reads false until a collector subscribes and then mirrors
     * the private flag.
     */
    val isLoading = _isLoading.onEach {}.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    private val _shouldNavToSuccess = MutableStateFlow(false)
    val shouldNavToSuccess = _shouldNavToSuccess.asStateFlow()

    private val _shouldNavToSignUp = MutableStateFlow(false)
    val shouldNavToSignUp = _shouldNavToSignUp.asStateFlow()

    private val failedAttempts = MutableStateFlow(0)
    /**
     * Turns true once failedAttempts reaches 10, for example on the tenth rejected code; only
     * server rejections increment the count, and navigated resets it to 0.
     */
    val shouldNavToFailure = failedAttempts.map { it >= MAX_OTP_ATTEMPTS }.stateInVM(false)

    private val _missingProfileDetails: MutableStateFlow<MissingProfileDetails?> = MutableStateFlow(
        null
    )
    val missingProfileDetails = _missingProfileDetails.asStateFlow()

    @StringRes
    private fun getErrorMessageStringResource(result: VerificationResult): Int = when (result) {
        VerificationResult.NotSet -> string.pin_has_not_set
        VerificationResult.Verified -> string.pin_has_verified
        VerificationResult.InvalidPin -> string.code_is_not_valid
        VerificationResult.PinExpired -> string.pin_is_expired
        VerificationResult.PinNotCreated -> string.pin_not_created
        VerificationResult.AlreadyVerified -> string.pin_already_verified
        VerificationResult.WrongEmail -> string.wrong_email
        VerificationResult.CouldNotAddCommunication -> string.could_not_add_communication
        VerificationResult.TooManyAttempts -> string.too_many_attempts
        VerificationResult.CustomerNotFound -> string.customer_not_found
        VerificationResult.ExceptionThrown, VerificationResult.UnknownError -> string.unknown_error
    }

    // Publishes and returns the error for the code, or null when it has six characters.
    private fun isVerificationCodeValid(code: String): UiText.StringResource? {
        // Checks length only, so "12345" yields the error and "123456" yields null; whether the
        // characters are digits is checked later by toIntOrNull.
        val isValid = if (code.length != 6) {
            UiText.StringResource(string.enter_your_one_time_code_more_than_six)
        } else {
            null
        }
        _verificationCodeHasError.value = isValid
        return isValid
    }

    /**
     * Runs on the IO dispatcher and holds loading true while the profile is fetched. An incomplete
     * profile publishes its details and skips the success flag; null details or a complete profile
     * raise shouldNavToSuccess instead. Loading is cleared on both paths.
     */
    private suspend fun navigateMissedProfileSetupIsEligible() {
        withContext(ioDispatcher) {
            _isLoading.value = true
            uhiProfileRepo.getMissingProfileDetails()?.let { missingProfileDetails ->
                if (missingProfileDetails.isProfileIncomplete()) {
                    _isLoading.value = false
                    _missingProfileDetails.value = missingProfileDetails
                    return@withContext
                }
            }
            _isLoading.value = false
            _shouldNavToSuccess.value = true
        }
    }

    /**
     * Launched as its own coroutine, so the caller continues without waiting for the snackbar
     * value to be set.
     */
    private fun showSnackBar(message: UiText) = viewModelScope.launch {
        _snackbarMsg.value = UiEvent.ShowSnackBar(message)
    }

    private fun verifySignInCodeWithNativeApi(verificationCode: String) =
        viewModelScope.launch {
            _isLoading.value = true
            // A code with non-digit characters, such as "12a456", becomes null and stops here with
            // a snackbar. Converting to Int drops leading zeros, so "012345" is sent as 12345.
            val code = verificationCode.toIntOrNull()
            if (code == null) {
                showSnackBar(UiText.StringResource(string.enter_valid_verification_code))
                _isLoading.value = false
                return@launch
            }

            when (
                val response = authRepository.verifySignInCode(
                    customerGUID = this@OtpAfterLoginViewModel.navArgs.customerGuid,
                    userName = account,
                    signInCode = code
                )
            ) {
                is Success -> {
                    val data = response.value
                    // Three outcomes: success with a cookie proceeds to login, success without a
                    // cookie is treated as an unknown user and routes to sign-up, and any
                    // unsuccessful result shows an error and counts one attempt.
                    if (!data.success || data.authenticationCookie == null) {
                        if (data.success) {
                            showSnackBar(UiText.StringResource(string.user_not_found))
                            _shouldNavToSignUp.value = true
                        } else {
                            logger.info("verifySignInCodeUseCase", " Unknown error!")
                            // A null or unrecognised result name falls back to the generic
                            // fail_to_verify_code message.
                            showSnackBar(UiText.StringResource(VerificationResult.entries.find { it.name == data.result }
                                ?.let(::getErrorMessageStringResource) ?: string.fail_to_verify_code))
                            failedAttempts.value += 1
                        }
                    } else {
                        // Suspends until the profile check completes, so the navigation state is
                        // published before the login result is recorded and Airship onboarding
                        // resumes.
                        navigateMissedProfileSetupIsEligible()
                        loginRepository.setLoginModalSuccessResult(LoginSuccessType.OneTimePasscode)
                        if (cameFromDeepLink) {
                            airshipManager.resumeAirshipAndShowOnBoarding()
                        }
                    }
                }

                is Failure -> {
                    val error = response.error
                    // Network or transport failures are reported through the snackbar but do not
                    // add to failedAttempts.
                    error.handleError(_snackbarMsg)
                }
            }
            // Clears loading after both response branches; the early return above clears it
            // itself.
            _isLoading.value = false
        }

    /**
     * Resets one-shot navigation state so that a flag already acted on does not trigger navigation
     * again when the screen recomposes or is revisited.
     */
    fun navigated() {
        _shouldNavToSuccess.value = false
        _shouldNavToSignUp.value = false
        failedAttempts.value = 0
    }

    /**
     * Success carries a boolean telling whether the code was sent, and each case gets its own
     * snackbar; loading stays true until the request returns.
     */
    fun resendSignInCode() = viewModelScope.launch {
        _isLoading.value = true

        when (
            val response = authRepository.sendSignInCode(
                customerGUID = navArgs.customerGuid,
                userName = account
            )
        ) {
            is Success -> {
                if (response.value) {
                    showSnackBar(UiText.StringResource(string.successfully_sent_code))
                } else {
                    showSnackBar(UiText.StringResource(string.fail_to_send_otp))
                }
            }

            is Failure -> {
                // Converted to a send-verification error before handling, unlike the verify path,
                // which passes the raw error.
                val error = response.error.toSendVerificationError().err
                error.handleError(_snackbarMsg)
            }
        }

        _isLoading.value = false
    }

    fun updateVerificationCode(value: String) {
        _verificationCode.value = value
        isVerificationCodeValid(value)
    }

    fun verifyCode(verificationCode: String) {
        // The length check reads the stored code and republishes its error state, while the
        // request sends the argument passed in.
        if (isVerificationCodeValid(this.verificationCode.value) == null) {
            verifySignInCodeWithNativeApi(verificationCode)
        } else {
            _verificationCodeHasError.value =
                UiText.StringResource(string.enter_your_one_time_code_more_than_six)
        }
    }

    companion object {
        /**
         * Rejected codes allowed before shouldNavToFailure becomes true.
         */
        private const val MAX_OTP_ATTEMPTS = 10
    }
}
