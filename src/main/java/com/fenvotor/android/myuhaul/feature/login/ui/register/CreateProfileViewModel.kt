/*
 * Holds the state of a two-step sign-up form and turns it into navigation and snackbar events. The
 * updateX methods store each typed value in its own StateFlow and validate it at once, setting or
 * clearing a matching error resource. goToSetupPhoneAndEmail gates the name step. createAccount
 * gates the phone and email step, then sends all four stored values to the use case. Both outcomes
 * of account creation reach the screen as UiEvents on one shared flow, and isLoading brackets the
 * call.
 */
package com.fenvotor.android.myuhaul.feature.login.ui.register

import android.util.Log

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import arrow.core.Either

import com.fenvotor.android.myuhaul.core.component.password.PasswordStrength
import com.fenvotor.android.myuhaul.core.data.service.BuildConfigService
import com.fenvotor.android.myuhaul.core.network.customer.error.CreateAccountError
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.network.customer.model.SignUpPageInfo
import com.fenvotor.android.myuhaul.core.network.error.DnsError
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.UiText.StringResource
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.feature.login.R
import com.fenvotor.android.myuhaul.feature.login.usecase.CreateAccountUseCase
import com.fenvotor.android.myuhaul.nav.login.destinations.OneTimePasswordScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ProfileSetupPhoneAndEmailDestination

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class CreateProfileViewModel @Inject constructor(
    private val createAccountUseCase: CreateAccountUseCase,
) : ViewModel() {

    /**
     * Read only when a DnsError failure arrives; if it is still unset at that point, reading it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var buildConfig: BuildConfigService

    /**
     * Set only on some failures and cleared only on a DnsError, so otherwise it keeps its text
     * between createAccount calls.
     */
    var message: String? = null

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow = _eventFlow.asSharedFlow()

    private val _name = MutableStateFlow("")
    val name = _name.asStateFlow()

    private val _lastName = MutableStateFlow("")
    val lastName = _lastName.asStateFlow()

    private val _nameHasError = MutableStateFlow<StringResource?>(null)
    val nameHasError = _nameHasError.asStateFlow()

    private val _email = MutableStateFlow("")
    val email = _email.asStateFlow()

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber = _phoneNumber.asStateFlow()

    private val _lastNameHasError = MutableStateFlow<StringResource?>(null)
    val lastNameHasError = _lastNameHasError.asStateFlow()

    private val _phoneNumberHasError = MutableStateFlow<StringResource?>(null)
    val phoneNumberHasError = _phoneNumberHasError.asStateFlow()

    private val _emailHasError = MutableStateFlow<StringResource?>(null)
    val emailHasError = _emailHasError.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Starts at WEAK and changes only through calculateStrength.
     */
    private val _strengthLevel = MutableStateFlow(PasswordStrength.WEAK)
    val strengthLevel = _strengthLevel.asStateFlow()

    fun updatePhoneNumber(phoneNumber: String) {
        _phoneNumber.value = phoneNumber
        _phoneNumberHasError.value = if (!Validation.isPhoneNumberValid(phoneNumber)) {
            StringResource(R.string.register_invalid_phone_number)
        } else {
            null
        }
    }

    fun updateEmail(email: String) {
        _email.value = email
        _emailHasError.value = if (!Validation.isEmailValid(email.trim())) {
            StringResource(R.string.register_invalid_email)
        } else {
            null
        }
    }

    fun updateName(name: String) {
        _name.value = name
        // First and last names share one validator and differ only in the message resource they
        // set.
        _nameHasError.value = if (!Validation.isNameValid(name)) {
            StringResource(R.string.register_invalid_name)
        } else {
            null
        }
    }

    fun updateLastName(lastName: String) {
        _lastName.value = lastName
        _lastNameHasError.value = if (!Validation.isNameValid(lastName)) {
            StringResource(R.string.register_invalid_last_name)
        } else {
            null
        }
    }

    fun goToSetupPhoneAndEmail() {
        // The isNotEmpty checks catch the starting state, where no update has run and the error is
        // still null. Only the first failing field is flagged; last name is not examined while
        // first name fails.
        if (_nameHasError.value == null && _name.value.isNotEmpty()) {
            if (_lastNameHasError.value == null && _lastName.value.isNotEmpty()) {
                viewModelScope.launch {
                    _eventFlow.emit(
                        UiEvent.Navigate(
                            ProfileSetupPhoneAndEmailDestination(
                                name = _name.value,
                                lastName = _lastName.value,
                            ).route,
                        ),
                    )
                }
            } else {
                _lastNameHasError.value = StringResource(R.string.register_invalid_last_name)
            }
        } else {
            _nameHasError.value = StringResource(R.string.register_invalid_name)
        }
    }

    fun createAccount() {
        // Phone is checked before email, so an invalid phone leaves the email error untouched.
        // Names are not rechecked here, because they were gated in the earlier step.
        if (!Validation.isPhoneNumberValid(_phoneNumber.value)) {
            _phoneNumberHasError.value = StringResource(R.string.register_invalid_phone_number)
        } else if (!Validation.isEmailValid(_email.value.trim())) {
            _emailHasError.value = StringResource(R.string.register_invalid_email)
        } else {
            _isLoading.value = true
            viewModelScope.launch {
                val userInformation = SignUpPageInfo(
                    _name.value,
                    _lastName.value,
                    _email.value.trim(),
                    _phoneNumber.value,
                )
                val result = createAccountUseCase(userInformation)
                if (result.isRight()) {
                    // Casts Right to AuthenticatedUser, so any other Right type would throw
                    // ClassCastException.
                    val user = (result as Either.Right).value as AuthenticatedUser
                    _eventFlow.emit(
                        UiEvent.Navigate(
                            OneTimePasswordScreenDestination(
                                cognitoUserName = user.username,
                                customerGuid = user.customerGuid.toString(),
                                userEmail = _email.value.trim(),
                                userPhoneNumber = _phoneNumber.value,
                                sentTo = "phone",
                            ).route,
                        ),
                    )
                }
                if (result.isLeft()) {
                    // Only ApiError and UnknownAuthenticationError assign message; any other error
                    // subtype leaves message as it was.
                    val either = (result as Either.Left).value as CreateAccountError
                    if (either is CreateAccountError.ApiError) {
                        // A DnsError shows no snackbar and clears message; it is logged
                        // only in debug builds.
                        if (either.err is DnsError) {
                            message = null
                            if (buildConfig.isDebug) {
                                Log.e("FenvoTorTag", "Please connect the VPN")
                            }
                        } else {
                            // Takes the message of the exception's cause, so a cause that is
                            // absent or has no message yields null and no snackbar.
                            message = either.err.exception.cause?.message
                        }
                    } else if (either is CreateAccountError.UnknownAuthenticationError) {
                        message = "Unknown Authentication Error"
                    }
                    // Shows whatever message holds after the branches above, wrapped as a dynamic
                    // string.
                    message?.let { showSnackBar(UiText.DynamicString(it)) }
                }
                _isLoading.value = false
            }
        }
    }

    /**
     * An empty password leaves the previous level in place instead of resetting it to WEAK. Scores
     * are bucketed with upper bounds excluded: 39 is WEAK, 40 and 74 are MEDIUM, 75 and 89 are
     * STRONG, and 90 or more is VERY_STRONG.
     */
    fun calculateStrength(password: String) {
        if (password.isNotEmpty()) {
            val passwordStrength = Validation.getPasswordStrength(password)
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

    /**
     * Emits in its own coroutine, so the caller does not wait for collection; the returned Job is
     * not used by createAccount.
     */
    private fun showSnackBar(message: UiText) = viewModelScope.launch {
        _eventFlow.emit(UiEvent.ShowSnackBar(message))
    }
}
