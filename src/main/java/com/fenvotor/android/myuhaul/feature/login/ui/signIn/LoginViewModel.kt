/*
 * Drives the sign-in screen. It keeps one SignInScreenUIState in a StateFlow that the screen
 * reads, and it gives the screen a SignInScreenUIAction whose callbacks change that state or start
 * coroutine work. A sign-in first looks up the customer by username. The result picks the next
 * step: show the password field, flag navigation to sign-up, or send a one-time code and set a
 * route to the code screen. A password or biometric login then checks for missing profile details
 * and sets either the complete-profile fields or onSuccess. Navigation and cancel requests are
 * flags that stay set until the screen calls navigated, and snackbar messages go through a
 * separate nullable event flow.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signIn

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.UhiProfileRepo
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthState
import com.fenvotor.android.myuhaul.core.data.repository.customer.RepoLoginInError
import com.fenvotor.android.myuhaul.core.data.repository.permissions.UhiPermissionRepo
import com.fenvotor.android.myuhaul.core.extension.handleError
import com.fenvotor.android.myuhaul.core.extension.toSendVerificationError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.FullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerResultState
import com.fenvotor.android.myuhaul.core.network.login.model.status
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Each of the three Job fields guards one kind of request, so repeated taps while that request
 * runs are ignored. All coroutines run in viewModelScope.
 */
@Suppress("TooManyFunctions")
internal class LoginViewModel(
    private val uhiPermissionRepo: UhiPermissionRepo,
    private val uhiProfileRepo: UhiProfileRepo,
    val authRepository: AuthRepository,
    private val context: Context,
    val logger: Logger,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Tag and event names passed to logger.info when the sign-in and one-time-code buttons are
     * tapped.
     */
    private companion object {
        const val TAG = "sign_in_screen"
        const val SIGN_IN_TAG = "sign_in"
        const val OTP_TAG = "send_me_a_one_time_code"
    }

    /**
     * A new lookup starts only when this is null or completed, so a second tap during a lookup
     * does nothing.
     */
    private var findCustomerJob: Job? = null
    private var passwordJob: Job? = null
    private var otpJob: Job? = null

    /**
     * hasBiometric is copied from the repository once, at construction; later values are written
     * by acceptActivateBiometric and clearPreviousBiometricData.
     */
    private val _uiState: MutableStateFlow<SignInScreenUIState> =
        MutableStateFlow(
            SignInScreenUIState(
                hasBiometric = authRepository.hasBiometric
            )
        )
    val uiState: StateFlow<SignInScreenUIState> = _uiState.asStateFlow()
    /**
     * Every callback replaces the state with a modified copy rather than mutating it, so StateFlow
     * collectors see each change as a new value.
     */
    val uiAction = object : SignInScreenUIAction {
        // onCancel stays true until navigated resets it.
        override val onCloseButtonCLicked: () -> Unit = {
            _uiState.value = _uiState.value.copy(
                onCancel = true
            )
        }
        // Once a lookup has returned Authenticate, the password field is shown and a tap submits
        // the password. Before that, or after any other lookup result, a tap runs the lookup.
        override val onSignInButtonClicked: () -> Unit = {
            logger.info(TAG, SIGN_IN_TAG)
            if (_uiState.value.findCustomerResult is FindCustomerResultState.Authenticate) {
                loginWithPassword()
            } else {
                findCustomer()
            }
        }
        // If a lookup is already running, findCustomer returns without doing anything, so
        // shouldSendOtp is not applied to that running lookup.
        override val onSendOTPButtonClicked: () -> Unit = {
            logger.info(TAG, OTP_TAG)
            showLoading()
            findCustomer(true)
        }
        // Validation runs on every change. Text that is neither a valid e-mail nor a valid phone
        // number keeps the error resource id set, and the text is stored either way.
        override val onUsernameChanged: (String) -> Unit = {
            val errorMsg: Int? = if (isValidUserName(it)) {
                null
            } else {
                R.string.enter_valid_phone_number_or_email_address
            }
            _uiState.value = _uiState.value.copy(username = it, userNameValidationErrorMessageResId = errorMsg)
        }
        // Only empty or whitespace-only text is flagged; any other text clears the error.
        override val onPasswordChanged: (String) -> Unit = {
            val errorMsg: Int? = if (it.isNotBlank()) {
                null
            } else {
                R.string.enter_valid_password
            }
            _uiState.value = _uiState.value.copy(password = it, passwordValidationErrorMessageResId = errorMsg)
        }
        override val onBiometricButtonClicked: () -> Unit = {
            updateShowBiometricDialog(true)
        }
        // Stays true until navigated resets it, so the screen must call navigated after leaving.
        override val onSignUpClick: () -> Unit = {
            _uiState.value = _uiState.value.copy(shouldNavToSignUp = true)
        }

        override val onLoginWithBiometric: (String) -> Unit = {
            loginWithBiometric(it)
        }

        // Forwards to the private method of the same name, which logs the error, closes the
        // biometric dialog and shows a snackbar.
        override val biometricAuthenticationError: (String) -> Unit = {
            biometricAuthenticationError(it)
        }
    }

    /**
     * A StateFlow exposed as a SharedFlow: a new collector gets the current event at once, and a
     * value equal to the current one is not emitted again.
     */
    private val _snackbarMsg: MutableStateFlow<UiEvent?> = MutableStateFlow(null)
    val snackbarMsg: SharedFlow<UiEvent?> = _snackbarMsg.asSharedFlow()

    /**
     * Runs in its own coroutine, so the caller carries on without waiting for the error to be
     * handled.
     */
    private fun onFailFindCustomer(error: UhiApiError) = viewModelScope.launch {
        error.handleError(_snackbarMsg)
    }

    /**
     * shouldSendOtp is true only from the one-time-code button. After a successful lookup, it
     * sends a code for every result except NotFound.
     */
    private fun findCustomer(shouldSendOtp: Boolean = false) {
        if (findCustomerJob == null || findCustomerJob?.isCompleted == true) {
            findCustomerJob = viewModelScope.launch {
                var currentState = _uiState.value
                // A blank name hides the spinner that the code button may have turned on and shows
                // a snackbar, without calling the repository.
                if (currentState.username.isBlank()) {
                    hideLoading()
                    _snackbarMsg.showSnackBar(R.string.enter_valid_phone_number_or_email_address)
                    return@launch
                } else if (!currentState.username.contains("@")) {
                    // Not an e-mail address, so it is a phone number: strip the dashes
                    currentState = currentState.copy(
                        username = currentState.username.replace("-", "")
                    )
                    // The stripped number is written back into the state, for example 123-456-7890
                    // becomes 1234567890, and this form is the one sent to the lookup.
                    _uiState.value = currentState
                }
                showLoading()
                when (val response = authRepository.findCustomer(currentState.username)) {
                    is Success -> {
                        val customer = response.value
                        // A missing guid becomes an empty string, and sendSignInCode returns
                        // without sending when the guid is blank.
                        val customerGUID = customer.customerGuidHash ?: ""
                        val findCustomerState = customer.status
                        hideLoading()
                        // Each branch copies the latest _uiState.value, which includes any edits
                        // made while the lookup was suspended, not the copy taken before the call.
                        currentState = when (findCustomerState) {
                            FindCustomerResultState.Authenticate -> _uiState.value.copy(
                                shouldShowPassword = true,
                                shouldShowOtp = true
                            )

                            FindCustomerResultState.NotFound -> {
                                val notFoundState = _uiState.value.copy(
                                    shouldNavToSignUp = true
                                )
                                viewModelScope.launch {
                                    _snackbarMsg.showSnackBar(R.string.user_not_found)
                                }
                                notFoundState
                            }

                            FindCustomerResultState.PromptToSignInOrCreateAccount -> _uiState.value.copy(
                                shouldShowPassword = true,
                                shouldShowOtp = false
                            )

                            // Sends the code straight away with the returned username and guid. If
                            // either is null it becomes empty, and sendSignInCode then skips the
                            // request. The state is left as is here and updated below.
                            FindCustomerResultState.SendSignInCode -> {
                                sendSignInCode(
                                    customer.username ?: "",
                                    customer.customerGuidHash ?: "",
                                    false
                                )
                                _uiState.value
                            }
                        }
                        // These fields are set for every result, and the sign-in button later
                        // reads findCustomerResult to choose between a password login and a new
                        // lookup.
                        currentState = currentState.copy(
                            userGuid = customerGUID,
                            findCustomerResult = findCustomerState,
                            hasPassword = customer.customerHasPassword,
                            isLoading = false
                        )
                        _uiState.value = currentState
                        // NotFound shows the not-found snackbar again, and any other result sends
                        // a code to the stripped username. If the SendSignInCode branch already
                        // started a send whose job has not completed, the otpJob guard drops this
                        // second call.
                        if (shouldSendOtp) {
                            if (findCustomerState is FindCustomerResultState.NotFound) {
                                viewModelScope.launch {
                                    _snackbarMsg.showSnackBar(R.string.user_not_found)
                                }
                            } else {
                                sendSignInCode(
                                    username = currentState.username,
                                    customerGUID = customerGUID,
                                    cameFromDeepLink = false
                                )
                            }
                        }
                    }

                    is Failure -> {
                        // Clearing the lookup result means the next sign-in tap runs a fresh
                        // lookup instead of a password login.
                        val error = response.error
                        _uiState.value = _uiState.value.copy(
                            userGuid = null,
                            hasPassword = false,
                            findCustomerResult = null
                        )
                        hideLoading()
                        onFailFindCustomer(error)
                    }
                }
            }
        }
    }

    /**
     * cameFromDeepLink is only carried into the code-screen route; it does not change how the code
     * is sent.
     */
    private fun sendSignInCode(
        username: String,
        customerGUID: String,
        cameFromDeepLink: Boolean
    ) {
        if (otpJob == null || otpJob?.isCompleted == true) {
            otpJob = viewModelScope.launch {
                // Blank values return before the spinner is shown and before any request, so
                // nothing visible happens.
                if (username.isBlank() || customerGUID.isBlank()) {
                    return@launch
                }
                showLoading()

                // The repository error is converted with toSendVerificationError, and the failure
                // branch below reads its err field to pick the snackbar.
                val sendSignInCodeResult =
                    when (
                        val result = authRepository
                            .sendSignInCode(customerGUID = customerGUID, userName = username)
                    ) {
                        is Success -> Success(result.value)
                        is Failure -> Failure(result.error.toSendVerificationError())
                    }
                when (sendSignInCodeResult) {
                    is Success -> {
                        hideLoading()
                        if (sendSignInCodeResult.value) {
                            // Stored biometric data and the biometric flags are cleared before the
                            // route to the code screen is set.
                            clearPreviousBiometricData()
                            // The screen navigates on this route, and navigated sets it back to
                            // null.
                            _uiState.value =
                                _uiState.value.copy(
                                    shouldNavToOtpLogin =
                                    LoginRoutes.OneTimePasswordLogin(
                                        username,
                                        customerGUID,
                                        cameFromDeepLink
                                    )
                                )
                        } else {
                            // A Success result carrying false means no code was sent, and this is
                            // reported without raising an error.
                            showSnackBar(
                                UiText.StringResource(R.string.fail_to_send_otp)
                            )
                        }
                    }

                    is Failure -> {
                        val error = sendSignInCodeResult.error
                        hideLoading()
                        val networkError = error.err

                        networkError.handleError(_snackbarMsg)
                    }
                }
            }
        }
    }

    /**
     * Used when only a customer guid is known. Any status other than NotFound sends a code to the
     * returned username with cameFromDeepLink true. Unlike findCustomer, a successful lookup
     * writes nothing into the state.
     */
    @Suppress("LongMethod")
    fun findCustomerByGUID(customerGuid: String) = viewModelScope.launch {
        showLoading()
        when (val response = authRepository.findCustomerByGUID(customerGuid)) {
            is Success -> {
                val customer = response.value
                hideLoading()

                when (customer.status) {
                    FindCustomerResultState.SendSignInCode,
                    FindCustomerResultState.PromptToSignInOrCreateAccount,
                    FindCustomerResultState.Authenticate -> {
                        // A null username sends no code and shows no message; only the spinner is
                        // hidden.
                        customer.username?.let {
                            sendSignInCode(
                                username = it,
                                customerGUID = customerGuid,
                                cameFromDeepLink = true
                            )
                        }
                    }

                    FindCustomerResultState.NotFound -> {
                        viewModelScope.launch {
                            _snackbarMsg.showSnackBar(R.string.user_not_found)
                        }
                    }
                }
            }

            is Failure -> {
                // Logs the error, then clears the lookup fields and shows the error in the same
                // way as a failed findCustomer.
                val error = response.error
                logger.error(
                    tag = "FindCustomer",
                    message = LogMessage.SimpleMessage("Error occurred: $error")
                )
                _uiState.value = _uiState.value.copy(
                    userGuid = null,
                    hasPassword = false,
                    findCustomerResult = null
                )
                hideLoading()
                onFailFindCustomer(error)
            }
        }
    }

    /**
     * Separate from shouldShowBiometric in the state. This flag offers to turn on biometric
     * sign-in after a password login, and showBiometricPromptIfEligible is the only method here
     * that sets it.
     */
    private val _shouldShowActiveUserBiometricDialog = MutableStateFlow(false)
    val shouldShowActiveUserBiometricDialog: StateFlow<Boolean> =
        _shouldShowActiveUserBiometricDialog.asStateFlow()

    /**
     * Uses the same permission key that acceptActivateBiometric sets to true.
     */
    val isAirshipBiometricsEnabled: Flow<Boolean> =
        uhiPermissionRepo.listenForPermission("airshipBiometricPermission")

    val customerState = authRepository.authState

    /**
     * Stores credentials under the master key, using the username and password currently in the
     * state, which are the ones typed for the password login. A logged-in customer then continues
     * to the profile check.
     */
    fun acceptActivateBiometric(masterKey: String) {
        with(uiState.value) {
            authRepository.setBiometric(masterKey, username, password)
            _uiState.value = _uiState.value.copy(
                hasBiometric = true
            )
            uhiPermissionRepo.updatePermission("airshipBiometricPermission", true)
            (customerState.value as? AuthState.LoggedIn)?.customer?.let {
                navigateMissedProfileSetupStep()
            }
        }
    }

    /**
     * Declining closes the dialog flag and, for a logged-in customer, finishes sign-in in the same
     * way as accepting.
     */
    fun denyActivateBiometric() {
        updateShowBiometricDialog(false)
        if ((customerState.value as? AuthState.LoggedIn)?.customer != null) {
            navigateMissedProfileSetupStep()
        }
    }

    /**
     * The spinner is turned on only when a new job starts, so a second tap during a login neither
     * sends another request nor changes the spinner.
     */
    private fun loginWithPassword() {
        if (passwordJob == null || passwordJob?.isCompleted == true) {
            showLoading()
            passwordJob = viewModelScope.launch {
                val userName = uiState.value.username
                val password = uiState.value.password
                when (val result = authRepository.login(userName, password)) {
                    is Success -> {
                        hideLoading()
                        // Passes the auth state as read after the login call has returned.
                        showBiometricPromptIfEligible(customerState.value)
                    }

                    is Failure -> {
                        hideLoading()
                        result.error.handleLoginError()
                    }
                }
            }
        }
    }

    /**
     * Several reasons share one message. For example, InvalidCredentials, an invalid
     * recognized-device token and InvalidPassword all show enter_valid_password, and any other
     * RepoLoginInError type shows an_error_occurred.
     */
    private fun RepoLoginInError.handleLoginError() {
        val errorMessage = when (this) {
            is RepoLoginInError.VerifyLoginError -> {
                when (reason) {
                    is LoginError.ApiError -> {
                        R.string.an_error_occurred
                    }
                    is LoginError.UnknownAuthenticationError ->
                        R.string.unknown_authentication_error
                    LoginError.InvalidCredentials -> R.string.enter_valid_password
                    LoginError.RecognizedDeviceDoesNotContainCustomer ->
                        R.string.enter_valid_password
                    LoginError.InvalidRecognizedDeviceToken -> R.string.enter_valid_password
                    is LoginError.AccountNotVerified -> R.string.verify_account_first
                    is LoginError.PasswordNotSet -> R.string.set_password_first
                    is LoginError.InvalidEmail -> R.string.register_enter_valid_email
                    is LoginError.InvalidPassword -> R.string.enter_valid_password
                    LoginError.NoValidAuth -> R.string.an_error_occurred
                    is LoginError.AccountLocked -> R.string.account_locked
                }
            }
            is RepoLoginInError.CreateCookieError -> {
                when (reason) {
                    is FullAuthCookieError.InvalidPassword -> R.string.enter_valid_password
                    is FullAuthCookieError.InvalidEmail -> R.string.register_enter_valid_email
                    is FullAuthCookieError.UnknownResult -> R.string.unknown_authentication_error
                    is FullAuthCookieError.ApiError -> R.string.an_error_occurred
                }
            }
            else -> R.string.an_error_occurred
        }
        showSnackBar(UiText.StringResource(errorMessage))
    }

    /**
     * getOrNull() ?: false treats a failed result the same as false, and both go to the biometric
     * error path with a fixed log message.
     */
    fun loginWithBiometric(masterKey: String) = viewModelScope.launch {
        showLoading()
        val hasAuthenticated = authRepository.loginWithBiometric(masterKey).getOrNull() ?: false
        hideLoading()
        if (hasAuthenticated) {
            navigateMissedProfileSetupStep()
        } else {
            biometricAuthenticationError("User has never authenticated with biometric")
        }
    }

    /**
     * Launched in a coroutine so the snackbar helper can run. It closes the biometric dialog and
     * asks the user to sign in with e-mail or phone instead.
     */
    private fun biometricAuthenticationError(error: String) {
        viewModelScope.launch {
            logger.error(TAG, LogMessage.SimpleMessage("Biometric authentication error: $error"))
            updateShowBiometricDialog(false)
            _snackbarMsg.showSnackBar(R.string.sign_in_with_email_or_phone)
        }
    }

    /**
     * Updates the UI state on the view model scope's dispatcher, then clears stored biometric data
     * on the IO dispatcher, because that is storage work.
     */
    private fun clearPreviousBiometricData() = viewModelScope.launch {
        _uiState.value =
            _uiState.value.copy(
                hasBiometric = false,
                shouldShowBiometric = false
            )
        withContext(ioDispatcher) { authRepository.clearBiometricData() }
    }

    /**
     * Public so the screen can also close the dialog itself.
     */
    fun updateShowBiometricDialog(isShow: Boolean) {
        _uiState.value = _uiState.value.copy(
            shouldShowBiometric = isShow
        )
    }

    /**
     * The phone check runs only when the e-mail check fails, and the name passes if either check
     * accepts it.
     */
    private fun isValidUserName(userName: String) = Validation.isEmailValid(userName) ||
        Validation.isPhoneNumberValid(userName)

    /**
     * Sign-in still finishes through the profile check for a logged-in customer; otherwise the
     * state is left unchanged.
     */
    fun onAuthenticationHasError() {
        if ((customerState.value as? AuthState.LoggedIn)?.customer != null) {
            navigateMissedProfileSetupStep()
        }
    }

    /**
     * The prompt is offered only when the device supports biometrics and none is stored yet. Any
     * state other than LoggedIn does nothing, which leaves the screen on sign-in.
     */
    private fun showBiometricPromptIfEligible(customerState: AuthState) {
        if (customerState is AuthState.LoggedIn) {
            val showBiometricPrompt =
                BiometricHelper.isBiometricAvailable(context) &&
                    !authRepository.hasBiometric
            // Old biometric data is cleared after a password login only when the prompt is
            // shown.
            if (showBiometricPrompt) {
                clearPreviousBiometricData()
                _shouldShowActiveUserBiometricDialog.value = true
            } else {
                navigateMissedProfileSetupStep()
            }
        }
    }

    /**
     * Final step of every successful sign-in path in this class. An incomplete profile sets
     * shouldNavToCompleteProfile and copies the detail fields. A null result or a complete profile
     * sets onSuccess instead, and that branch does not hide the spinner.
     */
    private fun navigateMissedProfileSetupStep() {
        viewModelScope.launch {
            showLoading()
            val missingProfileDetails = uhiProfileRepo.getMissingProfileDetails()

            if (missingProfileDetails != null && missingProfileDetails.isProfileIncomplete()) {
                _uiState.value = _uiState.value.copy(
                    shouldNavToCompleteProfile = missingProfileDetails.isProfileIncomplete(),
                    isNameEmpty = missingProfileDetails.isNameEmpty,
                    isDriverLicenseEmpty = missingProfileDetails.isDriverLicenseEmpty,
                    isPaymentMethodEmpty = missingProfileDetails.isPaymentMethodEmpty,
                    emailAddress = missingProfileDetails.emailAddress,
                    isEmailAddressVerified = missingProfileDetails.isEmailAddressVerified,
                    isPhoneNumberVerified = missingProfileDetails.isPhoneNumberVerified,
                    phoneNumber = missingProfileDetails.phoneNumber
                )
                hideLoading()
            } else {
                _uiState.value = _uiState.value.copy(onSuccess = true)
            }
        }
    }

    /**
     * Each loading helper writes only isLoading, replacing the whole state with a copy.
     */
    private fun hideLoading() {
        _uiState.value =
            _uiState.value.copy(isLoading = false)
    }

    private fun showLoading() {
        _uiState.value =
            _uiState.value.copy(isLoading = true)
    }

    /**
     * Setting the value replaces any event not yet shown; the launch only moves this write into
     * the view model scope.
     */
    private fun showSnackBar(message: UiText) = viewModelScope.launch {
        _snackbarMsg.value = UiEvent.ShowSnackBar(message)
    }

    /**
     * Nothing in this class sets hideOtp back to false.
     */
    fun hideOtp() {
        _uiState.value = _uiState.value.copy(hideOtp = true)
    }

    /**
     * Called by the screen after it acts on a flag. It resets every navigation and cancel flag at
     * once so none fires again, and it leaves input, loading and profile fields unchanged.
     */
    fun navigated() {
        _uiState.value = _uiState.value.copy(
            shouldNavToSignUp = false,
            shouldNavToOtpLogin = null,
            onSuccess = false,
            onCancel = false,
            shouldNavToCompleteProfile = false
        )
    }
}
