/*
 * Runs a sign-up form. It holds first name, last name, email and phone as state flows and checks
 * each one on every edit. On submit it checks the fields again and asks the repository to create
 * the account. The created profile must have a phone number or an email; if it does, a SetPassword
 * route is published. Failures are mapped to CreateProfileError and shown as field errors or
 * snackbar messages. When the email or phone is already in use, the view model looks up the
 * customer and may send a sign-in code and publish an OTP login route. Route flows stay set until
 * the screen calls navigated().
 */
package com.fenvotor.android.myuhaul.feature.login.ui.signup

import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.data.repository.customer.AuthRepository
import com.fenvotor.android.myuhaul.core.extension.handleError
import com.fenvotor.android.myuhaul.core.extension.toSendVerificationError
import com.fenvotor.android.myuhaul.core.network.customer.model.SignUpPageInfo
import com.fenvotor.android.myuhaul.core.network.login.model.FindCustomerResultState
import com.fenvotor.android.myuhaul.core.network.login.model.status
import com.fenvotor.android.myuhaul.core.network.nativeservice.customer.model.OtpReceiverType
import com.fenvotor.android.myuhaul.core.utils.UiEvent
import com.fenvotor.android.myuhaul.core.utils.UiText
import com.fenvotor.android.myuhaul.core.utils.Validation
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.fenvotor.android.myuhaul.feature.login.model.CreateProfileError
import com.fenvotor.android.myuhaul.feature.login.model.toCreateProfileError
import com.fenvotor.android.myuhaul.feature.login.navigation.LoginRoutes
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.error.UnexpectedResponseError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The context is used only to read a localized message for the profile-without-contact failure.
 */
class CreateProfileViewModel(
    private val authRepository: AuthRepository,
    private val context: Context,
) : ViewModel() {

    var message: String? = null

    // error
    private fun extractError(errors: Map<String, List<String>>, field: String): UiText.DynamicString? {
        // Takes the first message listed for a field key. It returns null when the key is missing
        // or its list is empty, so assigning the result also clears an earlier error. For example,
        // {"email": ["bad", "x"]} for "email" gives "bad".
        return errors[field]?.firstOrNull()?.let { UiText.DynamicString(it) }
    }

    /**
     * Holds the latest snackbar event and starts as null. The backing StateFlow gives a new
     * collector the current value.
     */
    private val _snackbarMsg: MutableStateFlow<UiEvent?> = MutableStateFlow(null)
    val snackbarMsg: SharedFlow<UiEvent?> = _snackbarMsg.asSharedFlow()

    // text fields
    private val _name = MutableStateFlow("")
    val name = _name.asStateFlow()

    private val _lastName = MutableStateFlow("")
    val lastName = _lastName.asStateFlow()

    private val _email = MutableStateFlow("")
    val email = _email.asStateFlow()

    private val _phoneNumber = MutableStateFlow("")
    val phoneNumber = _phoneNumber.asStateFlow()

    // errors
    private val _nameHasError = MutableStateFlow<UiText?>(null)
    val nameHasError = _nameHasError.asStateFlow()

    private val _lastNameHasError = MutableStateFlow<UiText?>(null)
    val lastNameHasError = _lastNameHasError.asStateFlow()

    private val _emailHasError = MutableStateFlow<UiText?>(null)
    val emailHasError = _emailHasError.asStateFlow()

    private val _phoneNumberHasError = MutableStateFlow<UiText?>(null)
    val phoneNumberHasError = _phoneNumberHasError.asStateFlow()

    // I/O

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    // navigation
    private val _shouldNavToSetPassword = MutableStateFlow<LoginRoutes.SignUp.SetPassword?>(null)
    val shouldNavToSetPassword: StateFlow<LoginRoutes.SignUp.SetPassword?> =
        _shouldNavToSetPassword.asStateFlow()

    private val _shouldNavToOTPLogin = MutableStateFlow<LoginRoutes.OneTimePasswordLogin?>(null)
    val shouldNavToOTPLogin = _shouldNavToOTPLogin.asStateFlow()

    fun createAccount() {
        // The checks run in order, and only the first failing one sets its error; nothing is sent
        // then. With a blank name and a bad email, only the name error appears. Name and last name
        // also fail if an error is already set by the update functions. Phone and email are
        // validated again here.
        when {
            _nameHasError.value != null || _name.value.isNullOrEmpty() -> _nameHasError.value =
                UiText.StringResource(R.string.register_enter_valid_name)

            _lastNameHasError.value != null || _lastName.value.isNullOrEmpty() -> _lastNameHasError.value =
                UiText.StringResource(R.string.register_enter_valid_last_name)

            !Validation.isPhoneNumberValid(_phoneNumber.value) ->
                _phoneNumberHasError.value =
                    UiText.StringResource(R.string.enter_valid_phone)

            !Validation.isEmailValid(_email.value.trim()) ->
                _emailHasError.value =
                    UiText.StringResource(R.string.register_enter_valid_email)

            else -> viewModelScope.launch {
                // Stays true until the end of this coroutine, which includes any customer lookup
                // and sign-in code request, because those are suspend calls made inline.
                _isLoading.value = true
                val response =
                    authRepository.createAccount(
                        SignUpPageInfo(
                            _name.value,
                            _lastName.value,
                            _email.value.trim(),
                            _phoneNumber.value,
                        ),
                    ).let { result ->
                        // a created profile needs a phone number or an e-mail to receive the code
                        when (result) {
                            is Success -> if (result.value.getOtpReceiverType() is OtpReceiverType.None) {
                                // A success without any phone or email becomes a Failure. The next
                                // mapping then turns it into a CreateProfileError along with real
                                // failures.
                                Failure(
                                    UnexpectedResponseError(IllegalArgumentException(context.getString(R.string.unknown_error_on_creating_profile))),
                                )
                            } else {
                                Success(result.value)
                            }

                            is Failure -> result
                        }
                    }.let { result ->
                        when (result) {
                            is Success -> Success(result.value)
                            is Failure -> Failure(result.error.toCreateProfileError())
                        }
                    }
                // At this point every failure is a CreateProfileError, so the branches below cover
                // only its cases.
                when (response) {
                    is Success -> {
                        // The guid and userName come from the returned profile, with a phone
                        // number preferred over an email. The email, phone and names come from the
                        // form; the email is trimmed.
                        _shouldNavToSetPassword.value = LoginRoutes.SignUp.SetPassword(
                            customerGuid = response.value.customerGuid.toString(),
                            userName = response.value.getOtpReceiverType().userName,
                            email = _email.value.trim(),
                            phone = _phoneNumber.value,
                            otpType = response.value.getOtpReceiverType().key,
                            firstName = _name.value,
                            lastName = _lastName.value,
                        )
                    }

                    // ---------------------- error handling ----------------------------
                    is Failure -> {
                        when (val error = response.error) {
                            is CreateProfileError.ApiError -> {
                                error.err.handleError(
                                    _snackbarMsg,
                                )
                            }

                            is CreateProfileError.ServerError ->
                                _snackbarMsg.showSnackBar(R.string.server_error)

                            is CreateProfileError.ValidationError -> {
                                // If the error body has no field map, nothing changes, not even
                                // the snackbar. Each field error is overwritten, so a field the
                                // map doesn't name is cleared.
                                error.errorBody.errors?.let { errors ->
                                    _nameHasError.value = extractError(errors, "firstName")
                                    _lastNameHasError.value = extractError(errors, "lastName")
                                    _emailHasError.value = extractError(errors, "email")
                                    // The phone error is read from "phoneNumber" first and from
                                    // "phone" when the first key gives nothing.
                                    _phoneNumberHasError.value = extractError(errors, "phoneNumber")
                                        ?: extractError(errors, "phone")
                                    _snackbarMsg.showSnackBar(error.errorBody.title)
                                }
                            }

                            is CreateProfileError.ExistingEmailAddress -> {
                                // The message shows the email as typed, but the lookup below uses
                                // the trimmed value.
                                _snackbarMsg.showSnackBar(
                                    UiText.StringResource(
                                        R.string.username_is_verified,
                                        arrayOf(
                                            _email.value,
                                        ),
                                    ),
                                )
                                findCustomer(_email.value.trim())
                            }

                            is CreateProfileError.ExistingPhoneNumber -> {
                                _snackbarMsg.showSnackBar(
                                    UiText.StringResource(
                                        R.string.username_is_verified,
                                        arrayOf(
                                            _phoneNumber.value,
                                        ),
                                    ),
                                )
                                // The phone is used untrimmed, just as it was sent when creating
                                // the account.
                                findCustomer(_phoneNumber.value)
                            }

                            // UnknownError is matched by equality instead of by type.
                            CreateProfileError.UnknownError ->
                                _snackbarMsg.showSnackBar(R.string.unknown_error)
                        }
                    }
                }

                _isLoading.value = false
            }
        }
    }

    // ------------- find Customer check if need to validate phone number or email ----------------

    private suspend fun findCustomer(userName: String) {
        // Looks up the existing customer by the email or phone that clashed. NotFound shows the
        // generic server error. The other three states all request a sign-in code.
        when (
            val result = authRepository.findCustomer(
                userName,
            )
        ) {
            is Success -> {
                when (result.value.status) {
                    FindCustomerResultState.NotFound -> {
                        _snackbarMsg.showSnackBar(R.string.server_error)
                    }

                    FindCustomerResultState.Authenticate,
                    FindCustomerResultState.PromptToSignInOrCreateAccount,
                    FindCustomerResultState.SendSignInCode,
                    ->
                        sendSignInCode(
                            customerGUID = result.value.customerGuidHash ?: "",
                            username = userName,
                        )
                }
            }

            is Failure -> onFailFindCustomer(result.error)

            else -> {}
        }
    }

    /**
     * Picks the first phone number over the first email and returns None only when both lists are
     * empty. createAccount uses it both for the contact check and for the route's userName and
     * otpType.
     */
    private fun CustomerDTO.getOtpReceiverType(): OtpReceiverType {
        return if (phoneNumbers.isNotEmpty()) {
            OtpReceiverType.PhoneNumber(phoneNumbers.first().phoneNumber)
        } else if (emailAddresses.isNotEmpty()) {
            OtpReceiverType.Email(emailAddresses.first().emailAddress)
        } else {
            OtpReceiverType.None
        }
    }

    /**
     * Shows the generic server error from a new coroutine in viewModelScope, separate from the one
     * running the submission.
     */
    private fun onFailFindCustomer(error: UhiApiError) = viewModelScope.launch {
        _snackbarMsg.showSnackBar(R.string.server_error)
    }

    private suspend fun sendSignInCode(
        customerGUID: String,
        username: String,
    ) {
        // Repository failures are mapped with toSendVerificationError before the result is handled
        // below.
        val response = when (
            val result = authRepository.sendSignInCode(
                customerGUID = customerGUID,
                userName = username,
            )
        ) {
            is Success -> Success(result.value)
            is Failure -> Failure(result.error.toSendVerificationError())
        }
        when (response) {
            is Success -> {
                // True publishes the OTP login route with the same username and guid that were
                // sent. False shows the send-failure message.
                if (response.value) {
                    _shouldNavToOTPLogin.value =
                        LoginRoutes.OneTimePasswordLogin(
                            userName = username,
                            customerGuid = customerGUID,
                        )
                } else {
                    _snackbarMsg.showSnackBar(R.string.fail_to_send_otp)
                }
            }

            is Failure -> {
                // The mapped error's wrapped API error decides which snackbar appears.
                response.error.err.handleError(
                    _snackbarMsg,
                )
            }
        }
    }

    // ------------------------ navigation -------------------------
    fun navigated() {
        // The screen should call this after it navigates. A StateFlow gives its latest value to
        // new collectors, so a route left set would be acted on again.
        _shouldNavToSetPassword.value = null
        _shouldNavToOTPLogin.value = null
    }

    // -------------------- handle text fields ---------------------
    fun updateName(name: String) {
        _name.value = name
        // The error is recomputed on every edit, so it clears as soon as the name becomes valid,
        // and createAccount reads it.
        _nameHasError.value = if (Validation.isNameValid(name)) {
            null
        } else {
            UiText.StringResource(R.string.register_enter_valid_name)
        }
    }

    fun updateLastName(lastName: String) {
        _lastName.value = lastName
        _lastNameHasError.value = if (Validation.isNameValid(lastName)) {
            null
        } else {
            UiText.StringResource(R.string.register_enter_valid_last_name)
        }
    }

    fun updatePhoneNumber(phoneNumber: String) {
        _phoneNumber.value = phoneNumber
        // The phone is stored exactly as typed. The same text is sent and used for the lookup.
        _phoneNumberHasError.value = if (Validation.isPhoneNumberValid(phoneNumber)) {
            null
        } else {
            UiText.StringResource(R.string.enter_valid_phone)
        }
    }

    fun updateEmail(email: String) {
        _email.value = email
        // Validation uses the trimmed text. The untrimmed text is stored, and createAccount trims
        // it before checking and sending it.
        _emailHasError.value = if (Validation.isEmailValid(email.trim())) {
            null
        } else {
            UiText.StringResource(R.string.register_enter_valid_email)
        }
    }
}
