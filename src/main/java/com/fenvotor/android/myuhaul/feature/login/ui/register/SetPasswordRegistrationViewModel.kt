/*
 * Backs a screen where the user picks a password after an OTP step, using the customer GUID, OTP,
 * email and phone number passed in through navigation arguments. Text arrives through
 * updatePassword and updateConfirmPassword, which set emptiness errors, while
 * passwordRequirementCheck and calculateStrength refresh the rule flags and strength level the
 * screen observes. sendRequestToServer validates emptiness, matching and the cached rule flags,
 * then launches resetPasswordOtp. On success it stores the password, email and phone, logs the
 * customer in and emits a navigation event, and every failure is sent as a snackbar event on
 * eventFlow.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.fenvotor.android.myuhaul.core.component.password.PasswordStrength
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.model.OtpNavArgs
import com.fenvotor.android.myuhaul.feature.login.ui.resetPassword.usecase.ResetPasswordResetCodeUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.PasswordOperationUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.UserInfoOperationUseCase
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordOtpScreenDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SetPasswordRegistrationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val resetPasswordResetCodeUseCase: ResetPasswordResetCodeUseCase,
    private val passwordOperationUseCase: PasswordOperationUseCase,
    private val userInfoOperationUseCase: UserInfoOperationUseCase,
    private val customerManager: CustomerManager
) : ViewModel() {
    /**
     * Created with no replay or buffer, so an event emitted while nothing is collecting is lost
     * rather than queued for a later collector.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow.asSharedFlow()
    /**
     * Read later for the email in the name/email rule and for the GUID, OTP, email and phone used
     * in resetPasswordOtp.
     */
    val navArgs: OtpNavArgs = ResetPasswordOtpScreenDestination.argsFrom(savedStateHandle)

    private val _strengthLevel = MutableStateFlow(PasswordStrength.WEAK)
    val strengthLevel: StateFlow<PasswordStrength> = _strengthLevel.asStateFlow()

    private val _password = MutableStateFlow("")
    val password: StateFlow<String> = _password.asStateFlow()

    private val _confirmPassword = MutableStateFlow("")
    val confirmPassword: StateFlow<String> = _confirmPassword.asStateFlow()

    //Error State
    private val _passwordHasError = MutableStateFlow<UiText.StringResource?>(null)
    val passwordHasError: StateFlow<UiText.StringResource?> = _passwordHasError.asStateFlow()

    private val _confirmPasswordHasError = MutableStateFlow<UiText.StringResource?>(null)
    val confirmPasswordHasError: StateFlow<UiText.StringResource?> = _confirmPasswordHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _atLeastEightCharacters = MutableStateFlow(false)
    val atLeastEightCharacters: StateFlow<Boolean> = _atLeastEightCharacters.asStateFlow()

    private val _uppercaseLowercaseRequirementSatisfied = MutableStateFlow(false)
    val uppercaseLowercaseRequirementSatisfied: StateFlow<Boolean> =
        _uppercaseLowercaseRequirementSatisfied.asStateFlow()

    private val _numberRequirementSatisfied = MutableStateFlow(false)
    val numberRequirementSatisfied: StateFlow<Boolean> = _numberRequirementSatisfied.asStateFlow()

    /**
     * Starts true while the other rule flags start false, because an empty password contains
     * neither placeholder nor an email.
     */
    private val _nameEmailRequirementSatisfied = MutableStateFlow(true)
    val nameEmailRequirementSatisfied: StateFlow<Boolean> = _nameEmailRequirementSatisfied.asStateFlow()

    private val _symbolRequirementSatisfied = MutableStateFlow(false)
    val symbolRequirementSatisfied: StateFlow<Boolean> = _symbolRequirementSatisfied.asStateFlow()

    /**
     * A blank or whitespace-only password leaves the previous level in place instead of resetting
     * it. Thresholds are half-open, so a score of 74.9 gives MEDIUM, 75 gives STRONG and 90 gives
     * VERY_STRONG.
     */
    fun calculateStrength(password: String) {
        if (password.trim().isNotEmpty()) {
            val passwordStrength: Double = Validation.getPasswordStrength(password)
            if (passwordStrength < 40) {
                _strengthLevel.value = PasswordStrength.WEAK
            } else if (passwordStrength < 75) {
                _strengthLevel.value = PasswordStrength.MEDIUM
            } else if (passwordStrength < 90) {
                _strengthLevel.value = PasswordStrength.STRONG
            } else {
                _strengthLevel.value = PasswordStrength.VERY_STRONG
            }
        }
    }

    fun passwordRequirementCheck(password: String) {
        // length counts UTF-16 chars, so "Pass1!ab" is exactly 8 and passes.
        _atLeastEightCharacters.value = password.length >= 8

        // Check if the password contains at least one uppercase and one lowercase letter
        val hasUppercase = password.matches(".*[A-Z].*".toRegex())
        // matches needs the whole string to match, which the leading and trailing .* allow;
        // letters outside A-Z and a-z, such as accented ones, count for neither case but do
        // satisfy the symbol rule below.
        val hasLowercase = password.matches(".*[a-z].*".toRegex())
        _uppercaseLowercaseRequirementSatisfied.value = hasUppercase && hasLowercase

        // Check if the password contains at least one number
        _numberRequirementSatisfied.value = password.matches(".*\\d.*".toRegex())

        // Check if the password contains at least one symbol
        _symbolRequirementSatisfied.value = password.matches(".*[^A-Za-z0-9].*".toRegex())

        // Check that the password contains neither the name placeholders nor the email (case-sensitive)
        _nameEmailRequirementSatisfied.value =
            !password.contains("first name") &&
                    !password.contains("last name") &&
                    !(navArgs.email?.let { password.contains(it) } ?: false)
    }

    /**
     * Reads the cached flags rather than _password, so passwordRequirementCheck must have been run
     * on the current password before submitting or the result reflects older input.
     */
    private fun isValidPass(): Boolean {
        return _atLeastEightCharacters.value &&
                _uppercaseLowercaseRequirementSatisfied.value &&
                _numberRequirementSatisfied.value &&
                _symbolRequirementSatisfied.value &&
                _nameEmailRequirementSatisfied.value
    }

    fun updatePassword(value: String) {
        _password.value = value
        // Only the empty string is an error; a password of spaces clears the error.
        _passwordHasError.value =
            if (_password.value.isEmpty()) UiText.StringResource(R.string.login_invalid_password)
            else null
    }

    /**
     * Only the first failing branch sets its error, and no branch clears errors; clearing happens
     * only in the update methods.
     */
    fun sendRequestToServer() {
        when {
            _password.value.isEmpty() -> {
                _passwordHasError.value = UiText.StringResource(R.string.login_invalid_password)
            }

            // An empty confirmation is reported with the mismatch message here, not the
            // empty-confirmation message used by updateConfirmPassword; "Abc1!xyz" against
            // "Abc1!xyZ" also lands here.
            _confirmPassword.value.isEmpty() || _confirmPassword.value != _password.value -> {
                _confirmPasswordHasError.value =
                    UiText.StringResource(R.string.password_and_confirm_not_match)
            }
            else -> {
                if(!isValidPass()) {
                    showSnackBar(UiText.StringResource(R.string.please_pass_all_password_requirement))
                } else {
                    resetPasswordOtp(_password.value)
                }

            }
        }
    }

    fun updateConfirmPassword(value: String) {
        _confirmPassword.value = value
        _confirmPasswordHasError.value =
            if (_confirmPassword.value.isEmpty())
                UiText.StringResource(R.string.login_invalid_confirm_password)
            else null
    }

    /**
     * isLoading is reset both on the early return for a missing GUID and after either response
     * branch is handled.
     */
    private fun resetPasswordOtp(password: String): Job =
        viewModelScope.launch {
            _isLoading.value = true

            val customerGuid = navArgs.customerGuid ?: run {
                _isLoading.value = false
                return@launch
            }
            val guid = UUID.fromString(customerGuid)
            // A missing OTP is sent as -1.
            val otp = navArgs.otp?.toInt() ?: -1

            when (val response = resetPasswordResetCodeUseCase(guid, password, otp)) {
                is Either.Right -> {
                    val customer = response.getOrNull()?.customer
                    val authCookie = response.getOrNull()?.authCookie
                    // With success true but customer or cookie null, the user_not_found message is
                    // shown; with success false, the server's failedReason is shown instead.
                    if (!response.getOrNull()?.success!! || customer == null || authCookie == null) {
                        if (response.getOrNull()?.success!!) {
                            showSnackBar(UiText.StringResource(R.string.user_not_found))
                        } else {
                            showSnackBar(UiText.DynamicString(response.value.failedReason))
                        }
                    } else {
                        // Runs in its own coroutine and is not awaited, so the login and
                        // navigation below can proceed before the password has been saved.
                        savePasswordToDB(password)
                        navArgs.email?.let { userInfoOperationUseCase.saveUserEmail(it) }
                        navArgs.phoneNumber?.let { userInfoOperationUseCase.saveUserPhoneNumber(it) }
                        customerManager.login(customer, authCookie)
                        // Emitted only after customerManager.login has been called, so the home
                        // screen is reached with the customer already logged in.
                        _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
                    }
                }
                is Either.Left -> {
                    val exception = response.value.exception
                    // message may be null, in which case toString yields the text "null".
                    showSnackBar(UiText.DynamicString(exception.message.toString()))
                }
            }
            _isLoading.value = false
        }

    private fun savePasswordToDB(password: String) {
        viewModelScope.launch {
            passwordOperationUseCase.saveUserPassword(password)
        }
    }

    /**
     * Launching lets non-suspending callers such as sendRequestToServer emit on the shared flow.
     */
    private fun showSnackBar(message: UiText): Job =
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.ShowSnackBar(message))
        }
}
