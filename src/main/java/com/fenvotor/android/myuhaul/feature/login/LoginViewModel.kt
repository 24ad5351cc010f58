/*
 * Drives a login screen that takes a phone number or email, looks the customer up, and then either
 * shows a password field or sends a sign-in code. Input, validation errors, loading and dialog
 * state are StateFlows, while navigation and snackbars go out as one-off events on a shared flow.
 * submitData is the entry point: it validates the user name, then calls findCustomer on the first
 * pass and loginWithPassword once the password field is shown. A successful password login reads
 * the customer held by the customer manager and fetches the profile to pick between a
 * biometric-enrollment dialog, the home route or the name-entry screen. save and
 * loginWithBiometric share one encrypted preferences file holding the user name and password.
 */
package com.fenvotor.android.myuhaul.feature.login

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.security.crypto.EncryptedSharedPreferences

import com.fenvotor.android.myuhaul.core.component.biometric.BiometricHelper
import com.fenvotor.android.myuhaul.core.data.repository.CustomerRepository
import com.fenvotor.android.myuhaul.core.data.repository.RepoLoginInError
import com.fenvotor.android.myuhaul.core.network.authcookie.error.FullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerDTO
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.feature.login.usecase.FindCustomerUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.SendSignInCodeUseCase
import com.fenvotor.android.myuhaul.feature.login.usecase.UserInfoOperationUseCase
import com.fenvotor.android.myuhaul.local.CustomerManager
import com.fenvotor.android.myuhaul.nav.login.destinations.AddNameAndLastNameScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.OtpAfterLoginScreenDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ProfileSetupPhoneAndEmailDestination
import com.fenvotor.android.myuhaul.nav.login.destinations.ResetPasswordEmailOrMobileScreenDestination

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * customerManager is used only once, to expose its customer flow, so it is not kept as a property.
 */
class LoginViewModel @Inject constructor(
    private val findCustomerUseCase: FindCustomerUseCase,
    private val sendSignInCodeUseCase: SendSignInCodeUseCase,
    private val userInfoOperationUseCase: UserInfoOperationUseCase,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    private val customerRepository: CustomerRepository,
    private val profileService: ProfileService,
    customerManager: CustomerManager,
) : ViewModel() {

    /**
     * Both are set only when findCustomer resolves a customer GUID; nothing inside this class
     * reads them back.
     */
    var customer: UUID? = null
    var user: String? = null

    private val _eventFlow = MutableSharedFlow<UiEvent>()
    /**
     * A MutableSharedFlow built with defaults has no replay, so events emitted while nothing is
     * collecting are dropped rather than queued.
     */
    var eventFlow = _eventFlow.asSharedFlow()

    private val _password = MutableStateFlow("")
    val password = _password.asStateFlow()

    private val _userName = MutableStateFlow("")
    val userName = _userName.asStateFlow()

    /**
     * Each error flow holds null while its input is valid and a string resource otherwise.
     */
    private val _passwordHasError = MutableStateFlow<UiText.StringResource?>(null)
    val passwordHasError = _passwordHasError.asStateFlow()

    private val _userNameHasError = MutableStateFlow<UiText.StringResource?>(null)
    val userNameHasError = _userNameHasError.asStateFlow()

    /**
     * Becomes true once a found customer has a password, or after a sign-in code request fails;
     * from then on submitData attempts a password login instead of a lookup.
     */
    private val _isShowPasswordField = MutableStateFlow(false)
    val isShowPasswordField = _isShowPasswordField.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    /**
     * Set in init from the stored biometric flag; getUserProfile offers the enrollment dialog only
     * while it is false.
     */
    private val _hasBiometric = MutableStateFlow(false)
    val hasBiometric = _hasBiometric.asStateFlow()

    private val _isShowActiveUserBiometricDialog = MutableStateFlow(false)
    val isShowActiveUserBiometricDialog = _isShowActiveUserBiometricDialog.asStateFlow()

    /**
     * Read from preferences once at construction; the later setBoolean calls update storage but
     * not this flow, so it keeps its initial value for the life of the ViewModel.
     */
    private val _isLoggedInBefore = MutableStateFlow(iEncryptedSharedPreferences.getBoolean("isLoggedInBefore"))
    val isLoggedInBefore = _isLoggedInBefore.asStateFlow()

    /**
     * loginWithPassword reads the current value after loginIn succeeds to get the customer and
     * authentication GUIDs.
     */
    val loggedInCustomer = customerManager.customer

    init {
        _hasBiometric.value = userInfoOperationUseCase.hasUserBiometric()
    }

    /**
     * Input containing "@" is checked only as an email, and anything else only as a phone number;
     * both failures share one message. The result is stored in the error flow and also returned so
     * that submitData can gate on it.
     */
    private fun isUserNameValid(username: String): UiText.StringResource? {
        _userNameHasError.value = when {
            username.contains("@") && !Validation.isEmailValid(username) -> UiText.StringResource(
                R.string.enter_valid_phone_number_or_email_address
            )

            !username.contains("@") && !Validation.isPhoneNumberValid(username) -> UiText.StringResource(
                R.string.enter_valid_phone_number_or_email_address
            )

            else -> null
        }
        return _userNameHasError.value
    }

    /**
     * Validating on every update lets the error show while the user is still typing.
     */
    fun updateUserName(userName: String) {
        _userName.value = userName
        isUserNameValid(userName)
    }

    fun updatePassword(password: String) {
        _password.value = password
        isPasswordValid(password)
    }

    /**
     * The check is length <= 5, so a five-character password is rejected and six characters is the
     * shortest one accepted.
     */
    private fun isPasswordValid(password: String): UiText.StringResource? {
        _passwordHasError.value = when {
            password.length <= 5 -> UiText.StringResource(R.string.password_should_be_more_than_five_character)
            else -> null
        }
        return _passwordHasError.value
    }

    /**
     * The user name is always checked first; the password is checked only when its field is
     * visible, and an error on either stops the submit before any network call.
     */
    fun submitData(context: Context) {
        if (isUserNameValid(_userName.value) != null) {
            _userNameHasError.value =
                UiText.StringResource(R.string.enter_valid_phone_number_or_email_address)
            return
        }

        if (_isShowPasswordField.value) {
            if (isPasswordValid(_password.value) != null) {
                _passwordHasError.value =
                    UiText.StringResource(R.string.password_should_be_more_than_five_character)
                return
            } else {
                loginWithPassword(context)
            }
        } else {
            findCustomer()
        }

    }

    /**
     * Loading turns on before the lookup; map handles a found or not-found result, and mapLeft
     * handles a failed request.
     */
    private fun findCustomer() = viewModelScope.launch {
        _isLoading.value = true
        val finalResult = findCustomerUseCase.invoke(_userName.value)
        var codeSending = false
        finalResult.map { findCustomerDTO ->
            codeSending = findCustomerDTO.customerGuid != null && !findCustomerDTO.customerHasPassword
            onSuccessUserCustomer(findCustomerDTO)
        }
        finalResult.mapLeft { error ->
            onFailFindCustomer(error.exception)
        }
        // When the sign-in code is being sent, sendSignInCode clears loading once it finishes.
        if (!codeSending) _isLoading.value = false
    }

    /**
     * The snackbar shows the exception's message as literal text rather than a string resource.
     */
    private fun onFailFindCustomer(exception: Exception) = viewModelScope.launch {
        showSnackBar(message = UiText.DynamicString(exception.message.toString()))
    }

    /**
     * There are three outcomes: no GUID shows "user not found", a GUID with a password reveals the
     * password field, and a GUID without a password goes straight to sending a sign-in code.
     */
    private fun onSuccessUserCustomer(findCustomerDTO: FindCustomerDTO) {
        if (findCustomerDTO.customerGuid == null) {
            _isLoading.value = false
            showSnackBar(UiText.StringResource(R.string.user_not_found))
        } else {
            customer = findCustomerDTO.customerGuid
            user = findCustomerDTO.username
            if (findCustomerDTO.customerHasPassword) {
                _isShowPasswordField.value = true
            } else {
                sendSignInCode(findCustomerDTO)
            }
        }
    }

    /**
     * getUserProfile is called only after a successful password login. It launches its own
     * coroutine, so loginWithPassword clears loading before the profile arrives.
     */
    private fun getUserProfile(userGuid: UUID, authGuid: UUID, context: Context) {
        viewModelScope.launch {
            val result = profileService.getProfile(userGuid, authGuid)
            result.map { profile ->
                if (!_hasBiometric.value && BiometricHelper.isBiometricAvailable(context)) {
                    _isShowActiveUserBiometricDialog.value = true
                } else {
                    viewModelScope.launch {
                        // A device that has logged in before, with a profile that has both names,
                        // goes to the home route. Every other case records whether any driver
                        // license exists, opens name entry and marks the device as logged in
                        // before.
                        if (_isLoggedInBefore.value && profile.firstName.isNotEmpty() && profile.lastName.isNotEmpty()) {
                            val hasDriverLicense = profile.driversLicenses.isNotEmpty()
                            if (hasDriverLicense) {
                                _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
                            } else {
                                _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
                            }
                        } else {
                            iEncryptedSharedPreferences.setBoolean("hasDriverLicense", profile.driversLicenses.isNotEmpty())
                            _eventFlow.emit(UiEvent.Navigate(AddNameAndLastNameScreenDestination.route))
                            iEncryptedSharedPreferences.setBoolean("isLoggedInBefore", true)
                        }
                    }
                }
            }
            result.mapLeft { error ->
                // Handle error case by navigating to home screen directly
                _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
            }
        }
    }

    /**
     * Nothing is sent when the GUID is null. Both branches clear loading, which completes the
     * handoff from findCustomer.
     */
    private fun sendSignInCode(findCustomerDTO: FindCustomerDTO) = viewModelScope.launch {
        findCustomerDTO.customerGuid?.let {
            val result = sendSignInCodeUseCase.invoke(it, findCustomerDTO.username.toString())
            result.map { isSent ->
                _isLoading.value = false
                if (isSent) {
                    _eventFlow.emit(UiEvent.Navigate(OtpAfterLoginScreenDestination.route))
                } else showSnackBar(UiText.StringResource(R.string.fail_to_send_otp))
            }
            result.mapLeft { error ->
                _isLoading.value = false
                // A failed code request falls back to the password field, so the next submit tries
                // a password login.
                _isShowPasswordField.value = true
                showSnackBar(message = UiText.DynamicString(error.exception.message.toString()))
            }
        }
    }

    /**
     * emit suspends, so the navigation is sent from a coroutine in viewModelScope.
     */
    fun forgotPassword() {
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.Navigate(ResetPasswordEmailOrMobileScreenDestination.route))
        }
    }

    fun createProfile() {
        viewModelScope.launch {
            _eventFlow.emit(UiEvent.Navigate(ProfileSetupPhoneAndEmailDestination.route))
        }
    }

    /**
     * The call launches its own coroutine so that it can be used from non-suspending code and from
     * inside other coroutines.
     */
    private fun showSnackBar(message: UiText) = viewModelScope.launch {
        _eventFlow.emit(UiEvent.ShowSnackBar(message))
    }


    /**
     * Loading is set before the launch so the UI reacts at once, and it is cleared at the end
     * however the login ends.
     */
    private fun loginWithPassword(context: Context) {
        _isLoading.value = true
        viewModelScope.launch {
            val result = customerRepository.loginIn(
                _userName.value, _password.value, context
            )
            result.map { bool ->
                if (loggedInCustomer.value?.customerGuid != null && loggedInCustomer.value?.authenticationGuid != null) {
                    getUserProfile(loggedInCustomer.value?.customerGuid!!, loggedInCustomer.value?.authenticationGuid!!, context)
                }
            }
            result.mapLeft { error ->
                when (error) {
                    is RepoLoginInError.CreateCookieError -> {
                        showSnackBar(
                            UiText.StringResource(
                                when (error.reason) {
                                    is FullAuthCookieError.InvalidPassword -> R.string.login_invalid_password
                                    is FullAuthCookieError.InvalidEmail -> R.string.register_invalid_email
                                    is FullAuthCookieError.UnknownResult -> R.string.unknown_authentication_error
                                    is FullAuthCookieError.ApiError -> R.string.an_error_occurred
                                }
                            )
                        )
                    }

                    is RepoLoginInError.VerifyLoginError -> {
                        showSnackBar(
                            UiText.StringResource(
                                when (error.reason) {
                                    is LoginError.InvalidPassword -> R.string.login_invalid_password
                                    is LoginError.InvalidEmail -> R.string.register_invalid_email
                                    is LoginError.AccountLocked -> R.string.account_locked
                                    is LoginError.AccountNotVerified -> R.string.account_not_verified
                                    is LoginError.PasswordNotSet -> R.string.password_not_set
                                    is LoginError.UnknownAuthenticationError -> R.string.unknown_authentication_error
                                    is LoginError.ApiError -> R.string.an_error_occurred
                                    // Credential and recognized-device failures share the
                                    // invalid-password message.
                                    LoginError.InvalidCredentials, LoginError.InvalidRecognizedDeviceToken,
                                    LoginError.RecognizedDeviceDoesNotContainCustomer -> R.string.login_invalid_password
                                    LoginError.NoValidAuth -> R.string.an_error_occurred
                                }
                            )
                        )
                    }

                    else -> {
                        // Handle any other error types
                        showSnackBar(UiText.StringResource(R.string.an_error_occurred))
                    }
                }
            }
            _isLoading.value = false
        }
    }

    /**
     * Opens the same file and master key alias that save writes. Stored credentials go straight to
     * loginWithPassword, skipping the validation in submitData; if either entry is missing,
     * nothing happens and no event is emitted.
     */
    fun loginWithBiometric(context: Context, masterKey: String) {
        val biometricPrefs = EncryptedSharedPreferences.create(
            /* fileName = */ "bio_backed_prefs",
            /* masterKeyAlias = */ masterKey,
            /* context = */ context,
            /* prefKeyEncryptionScheme = */ EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            /* prefValueEncryptionScheme = */ EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val userName = biometricPrefs.getString("UserName", null)
        val password = biometricPrefs.getString("Password", null)
        if (userName != null && password != null) {
            _userName.value = userName
            _password.value = password
            loginWithPassword(context)
        }
    }

    /**
     * The user name and password are written as two separate edits, and the biometric flag is then
     * set to true. Navigation follows the same first-login rule as getUserProfile, without the
     * profile name check.
     */
    fun save(context: Context, masterKey: String) {
        val encryptedPrefs = EncryptedSharedPreferences.create(
            /* fileName = */ "bio_backed_prefs",
            /* masterKeyAlias = */ masterKey,
            /* context = */ context,
            /* prefKeyEncryptionScheme = */ EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            /* prefValueEncryptionScheme = */ EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
        encryptedPrefs.edit().putString("UserName", _userName.value).apply()
        encryptedPrefs.edit().putString("Password", _password.value).apply()
        userInfoOperationUseCase.setUserBiometric(true)
        viewModelScope.launch {
            // This uses the flag value read at construction, so a device that was marked here
            // during this session still counts as first login.
            if (_isLoggedInBefore.value) {
                _eventFlow.emit(UiEvent.Navigate("uhi://fenvotor/compose/home_screen"))
            }
            else {
                _eventFlow.emit(UiEvent.Navigate(AddNameAndLastNameScreenDestination.route))
                iEncryptedSharedPreferences.setBoolean("isLoggedInBefore", true)
            }
        }
    }

    /**
     * The screen calls this to hide the dialog; getUserProfile is the only other place in this
     * class that changes this state.
     */
    fun updateShowBiometricDialog(isShow: Boolean){
        _isShowActiveUserBiometricDialog.value = isShow
    }

}
