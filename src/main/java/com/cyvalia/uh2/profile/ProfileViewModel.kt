/*
 * Backs the profile-creation and password-reset screens. It holds the entered names, phone, email
 * and password, checks them, and reports each check result as a LiveData state object. In profile
 * creation, doPasswordCreate stores the password and calls checkProfileExists. That authenticates
 * the email and password, then either calls doProfileCreate or requestAccountVerification
 * depending on the result id. doProfileCreate saves the customer and then requests a phone PIN. In
 * password reset, doPasswordCreate goes to sendPwdResetRequest, which requests a PIN. In both
 * flows validateAndSendPin then submits the six-digit PIN. Progress events travel over two
 * Channels exposed as Flows. The steps pass data through the mutable fields accountInfo, pwd,
 * resetToken and newCustomerGuid. Every Rx call runs on a new thread and delivers on the main
 * thread.
 */
package com.cyvalia.uh2.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.login.AttemptLoginState
import com.cyvalia.uh2.login.getLoginListenerGeneric
import com.cyvalia.uh2.models.customer.AuthenticateCustomerRequest
import com.cyvalia.uh2.models.customer.AuthenticationReturnValue
import com.cyvalia.uh2.models.customer.Customer
import com.cyvalia.uh2.models.customer.EmailAddress
import com.cyvalia.uh2.models.customer.ErrorMessage
import com.cyvalia.uh2.models.customer.Phone
import com.cyvalia.uh2.models.customer.ResetPasswordWithPinRequest
import com.cyvalia.uh2.models.customer.SaveCustomerRequest
import com.cyvalia.uh2.models.customer.SaveCustomerResponse
import com.cyvalia.uh2.models.customer.SendPasswordResetWithPinRequest
import com.cyvalia.uh2.models.customer.SendVerificationWithPinRequest
import com.cyvalia.uh2.models.customer.VerifyWithPinRequest
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.services.interfaces.AuthTokenInterface
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface
import com.cyvalia.uh2.utils.AuthToken
import com.cyvalia.uh2.utils.GenUtils
import com.cyvalia.uh2.utils.PasswordUtil

import io.realm.RealmList

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Plain ViewModel with no constructor arguments. Network work is launched in viewModelScope or
 * through Rx subscriptions that this class never unsubscribes.
 */
class ProfileViewModel : ViewModel(){

    /**
     * Chooses between flows. When true, doPasswordCreate goes to checkProfileExists,
     * validateAndSendPin goes to phone verification and resendPinRequest goes to
     * requestProfileCreateVerification. When false, all three use the password-reset calls.
     */
    var isProfileCreate = false
    /**
     * Username for the reset requests and the value a new password is compared against. setPhone,
     * requestAccountVerification and requestProfileCreateVerification each overwrite it, so its
     * value depends on which of them ran last.
     */
    var accountInfo = ""
    /**
     * Written by doPasswordCreate (trimmed) and by requestAccountVerification. Sent as the
     * password in the authenticate, reset and verification requests.
     */
    var pwd = ""
    /**
     * Only refresh writes this token. The PIN submit and resend calls send it as their auth token,
     * so until refresh succeeds they send an empty string.
     */
    var resetToken = ""
    /**
     * Taken from the customer returned by doProfileCreate. It is sent with the phone-verification
     * PIN request and with the PIN check.
     */
    var newCustomerGuid = ""

    /**
     * Each text field starts as "" rather than null, so a validator run before its setter reports
     * an empty field.
     */
    private val _firstName = MutableLiveData("")
    val firstName: LiveData<String> = _firstName

    private val _lastName = MutableLiveData("")
    val lastName: LiveData<String> = _lastName

    private val _phone = MutableLiveData("")
    val phone: LiveData<String> = _phone

    /**
     * Internal rather than private, so code in the same module can read and write the email
     * directly.
     */
    internal val _email = MutableLiveData("")
    val email: LiveData<String> = _email

    /**
     * Each failed validation replaces this with a new object that has exactly one flag set, and a
     * passing validation leaves it untouched. An observer therefore sees only the latest failure.
     * It is exposed as profileSetupDataState.
     */
    private val _profileCreateDataState = MutableLiveData<ProfileCreateDataState>()
    val profileSetupDataState: LiveData<ProfileCreateDataState> = _profileCreateDataState

    /**
     * Set only by the authenticate result in checkProfileExists. The first constructor argument is
     * true just for the two cases that go on to doProfileCreate.
     */
    internal val _profileExistsState = MutableLiveData<ProfileExistsState>()
    val profileExistsState: LiveData<ProfileExistsState> = _profileExistsState

    /**
     * Result of resetPwdAccountValidation: empty, invalid or valid.
     */
    private val _resetPwdAccountState = MutableLiveData<ResetPwdAccountState>()
    val resetPwdAccountState: LiveData<ResetPwdAccountState> = _resetPwdAccountState

    /**
     * Result of validateCreatePwd. It is left unchanged when the caller already reports a
     * validation error.
     */
    private val _createPwdState = MutableLiveData<CreatePwdState>()
    val createPwdState: LiveData<CreatePwdState> = _createPwdState

    private val _confirmPwdState = MutableLiveData<ConfirmPwdState>()
    val confirmPwdState: LiveData<ConfirmPwdState> = _confirmPwdState

    /**
     * Filled only by resendPasswordResetPin. The profile-create resend reports on the channel
     * instead.
     */
    private val _resendPinState = MutableLiveData<ResendPinState>()
    val resendPinState: LiveData<ResendPinState> = _resendPinState

    /**
     * Shared by PIN format checks and by the responses of both PIN submit calls.
     */
    private val _validateAndSendPinState = MutableLiveData<ValidateAndSendPinState>()
    val validateAndSendPinState: LiveData<ValidateAndSendPinState> = _validateAndSendPinState

    private val _loginListenerState = MutableLiveData<AttemptLoginState>()
    val loginListenerState: LiveData<AttemptLoginState> = _loginListenerState

    /**
     * Channel() with no capacity is a rendezvous channel, so every send suspends until a collector
     * takes the value. That is why each send runs inside its own launch. receiveAsFlow hands each
     * value to only one collector.
     */
    internal val profileCreateRequestStateChannel = Channel<ProfileCreateRequestState>()
    val profileCreateRequestStateFlow: Flow<ProfileCreateRequestState> = profileCreateRequestStateChannel.receiveAsFlow()

    /**
     * Carries the password-reset PIN request events. requestAccountVerification and the IsInvalid
     * result of doPasswordCreate also use it.
     */
    internal val passwordResetRequestStateChannel = Channel<PasswordResetRequestState>()
    val pinCodeRequestStateFlow: Flow<PasswordResetRequestState> = passwordResetRequestStateChannel.receiveAsFlow()

    /**
     * Asks AuthToken for a token and keeps it in resetToken for the later PIN calls. A failed
     * fetch is ignored, so resetToken keeps its previous value.
     */
    fun refresh() {
        AuthToken.getInstance().checkToken(object : AuthTokenInterface {
            override fun executeTokenTask(token: String, requestCode: String?) {
                resetToken = token
            }

            override fun onFetchTokenFailed() {

            }

        })
    }

    /**
     * Listeners
     */
    fun getLoginListener(): AccountManager.LoginListener = getLoginListenerGeneric(_loginListenerState)

    /**
     * Profile Setup Functions
     */

    fun setFirstName(firstName: String) {
        // Trimming first means the validator sees the stored form. For example, "  Ann " is stored
        // as "Ann", and "   " becomes "" and yields isFirstNameEmpty.
        _firstName.value = firstName.trim()
    }

    /**
     * Checks emptiness before GenUtils.isNameValid, so an empty name only ever reports
     * isFirstNameEmpty. Success returns true without touching the state.
     */
    fun validateFirstName(): Boolean {
        return if (firstName.value.isNullOrEmpty()) {
            _profileCreateDataState.value = ProfileCreateDataState(isFirstNameEmpty = true)
            false
        } else {
            if (!GenUtils.isNameValid(firstName.value)) {
                _profileCreateDataState.value = ProfileCreateDataState(isFirstNameInvalid = true)
                false
            } else {
                true
            }
        }
    }

    fun setLastName(lastName: String) {
        _lastName.value = lastName.trim()
    }

    /**
     * Same two-step check as validateFirstName, using the last-name flags.
     */
    fun validateLastName(): Boolean {
        return if (lastName.value.isNullOrEmpty()) {
            _profileCreateDataState.value = ProfileCreateDataState(isLastNameEmpty = true)
            false
        } else {
            if (!GenUtils.isNameValid(lastName.value)) {
                _profileCreateDataState.value = ProfileCreateDataState(isLastNameInvalid = true)
                false
            } else {
                true
            }
        }
    }

    /**
     * Only a phone that validatePhone accepts is copied into accountInfo, in its extracted form.
     * Invalid input posts a state and leaves accountInfo as it was.
     */
    fun setPhone(phone: String) {
        _phone.value = phone.trim()
        if (validatePhone()) {
            // The value was assigned a non-null trimmed string just above, so the !! cannot hit
            // null here.
            val validPhone = GenUtils.extractValidPhoneNumber(_phone.value!!)
            accountInfo = validPhone
        }
    }

    /**
     * A phone counts as valid when GenUtils.extractValidPhoneNumber returns non-null. The same
     * extraction is repeated wherever the number is sent.
     */
    fun validatePhone(): Boolean {
        return if (phone.value.isNullOrEmpty()) {
            _profileCreateDataState.value = ProfileCreateDataState(isPhoneEmpty = true)
            false
        } else {
            if (GenUtils.extractValidPhoneNumber(phone.value) != null) {
                true
            } else {
                _profileCreateDataState.value = ProfileCreateDataState(isPhoneInvalid = true)
                false
            }
        }
    }

    fun setEmail(email: String) {
        _email.value = email.trim()
    }

    /**
     * Emptiness is checked before GenUtils.isEmailValid. Only failures post a state.
     */
    fun validateEmail(): Boolean {
        return if (email.value.isNullOrEmpty()) {
            _profileCreateDataState.value = ProfileCreateDataState(isEmailEmpty = true)
            false
        } else {
            if (GenUtils.isEmailValid(email.value)) {
                true
            } else {
                _profileCreateDataState.value = ProfileCreateDataState(isEmailInvalid = true)
                false
            }
        }
    }

    /**
     * First announces ExecuteTokenTask, then fetches a token and announces CheckAccountTask. It
     * then authenticates the entered email with pwd and acts on the numeric result.
     */
    private fun checkProfileExists() {
        viewModelScope.launch {
            // The nested launch lets the suspending send wait for a collector without delaying the
            // token request that follows.
            viewModelScope.launch {
                profileCreateRequestStateChannel.send(ProfileCreateRequestState.ExecuteTokenTask)
            }
            AuthToken.getInstance().checkToken(object : AuthTokenInterface {
                override fun executeTokenTask(token: String, requestCode: String?) {
                    viewModelScope.launch {
                        profileCreateRequestStateChannel.send(ProfileCreateRequestState.CheckAccountTask)
                    }
                    val csi = ServiceGenerator.provideCustomerService()
                    val authenticateCustomer = AuthenticateCustomerRequest()
                    // Fixed type string sent as the request's type field.
                    authenticateCustomer.type = "AuthenticateCustomerRequest:#FenvoTorCustomer.Models.RequestObjects"
                    authenticateCustomer.username = _email.value
                    authenticateCustomer.password = pwd

                    // The call runs on a new thread, and its callbacks run on the main thread.
                    // Because of that, onNext can assign LiveData .value, which must happen on the
                    // main thread.
                    csi.AuthenticateCustomer(authenticateCustomer, token).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Subscriber<AuthenticationReturnValue>() {
                            override fun onCompleted() {

                            }

                            // An HttpException adds its status code to the log line. Either way,
                            // the flow receives OnError.
                            override fun onError(e: Throwable) {
                                if (e is HttpException) {
                                    val code = e.code()
                                    GenUtils.logE(
                                        "ProfileSetupActivity",
                                        "Error: " + e.localizedMessage + "Error Code: " + code
                                    )
                                } else {
                                    GenUtils.logE(
                                        "ProfileSetupActivity",
                                        "Response Error: " + e.localizedMessage
                                    )
                                }
                                viewModelScope.launch {
                                    profileCreateRequestStateChannel.send(ProfileCreateRequestState.OnError)
                                }
                            }

                            // Result ids map as follows. 1 means accountAlreadyExists; 3 means
                            // invalidPassword; 6 means locked. 4 and 5 set notVerified or
                            // notVerifiedNoPass and then request account verification. 2 and any
                            // other id post a state with true and then call doProfileCreate. For
                            // example, id 7 gives statusUnknown and creates the profile.
                            override fun onNext(authenticationReturnValue: AuthenticationReturnValue) {
                                when (authenticationReturnValue.authenticationResultId) {
                                    1 -> _profileExistsState.value = ProfileExistsState(false, accountAlreadyExists = true)
                                    2 -> {
                                        _profileExistsState.value = ProfileExistsState(
                                            true,
                                            invalidEmailOrPhone = true
                                        )
                                        doProfileCreate()
                                    }
                                    3 -> _profileExistsState.value =
                                        ProfileExistsState(false, invalidPassword = true)
                                    4 -> {
                                        _profileExistsState.value =
                                            ProfileExistsState(false, notVerified = true)
                                        // When _email is null, no verification is requested.
                                        // Otherwise requestAccountVerification sets accountInfo to
                                        // this email and reuses pwd.
                                        _email.value?.let { requestAccountVerification(it, pwd) }
                                    }
                                    5 -> {
                                        _profileExistsState.value =
                                            ProfileExistsState(false, notVerifiedNoPass = true)
                                        _email.value?.let { requestAccountVerification(it, pwd) }
                                    }
                                    6 -> _profileExistsState.value = ProfileExistsState(
                                        false,
                                        locked = true
                                    )
                                    else -> {
                                        _profileExistsState.value =
                                            ProfileExistsState(true, statusUnknown = true)
                                        doProfileCreate()
                                    }
                                }
                            }
                        })
                }

                // Without a token the authenticate call is never made, and the flow gets OnError.
                override fun onFetchTokenFailed() {
                    viewModelScope.launch {
                        profileCreateRequestStateChannel.send(ProfileCreateRequestState.OnError)
                    }
                }
            })
        }
    }

    /**
     * Sends CreateProfileTask and fetches a fresh token. It then saves a new customer built from
     * the entered fields, with one primary, unverified email and phone. On success it requests a
     * phone PIN with the same token.
     */
    fun doProfileCreate() {
        viewModelScope.launch {
            profileCreateRequestStateChannel.send(ProfileCreateRequestState.CreateProfileTask)
        }
        AuthToken.getInstance().checkToken(object : AuthTokenInterface {
            override fun executeTokenTask(token: String, requestCode: String?) {
                val csi = ServiceGenerator.provideCustomerService()
                val customerRequest = SaveCustomerRequest()
                val customer = Customer()
                // The dates, guids, ids and tax number on the customer and its children are fixed
                // literals. Only the names, username, email and phone come from user input.
                customer.createDate = "/Date(0)/"
                customer.customerGuid = "00000000-0000-0000-0000-000000000000"
                customer.authenticationGuid = "00000000-0000-0000-0000-000000000000"
                customer.customerTypeBitCodeId = 0
                customer.firstName = _firstName.value
                customer.lastName = _lastName.value
                customer.id = 0
                customer.taxExemptNumber = "0"
                customer.username = _email.value
                val emailAddresses = RealmList<EmailAddress>()
                val emailAddress = EmailAddress()
                emailAddress.createDate = "/Date(0)/"
                emailAddress.customerID = 0
                emailAddress.email = _email.value
                emailAddress.id = 0
                emailAddress.setIsPrimary(true)
                emailAddress.isVerified = false
                emailAddresses.add(emailAddress)
                customer.emailAddresses = emailAddresses
                val phones = RealmList<Phone>()
                val phone = Phone()
                phone.createDate = "/Date(0)/"
                phone.phoneTypeCodeId = 0
                // The phone is extracted again from _phone here. It is not read from accountInfo,
                // which requestAccountVerification may have replaced with the email.
                phone.phoneNumber = GenUtils.extractValidPhoneNumber(_phone.value)
                phone.setIsPrimary(true)
                phone.isVerified = false
                phones.add(phone)
                customer.phones = phones
                // Every other collection is set to an empty RealmList rather than left unset.
                customer.addresses = RealmList()
                customer.driversLicenses = RealmList()
                customer.photos = RealmList()
                customer.vehicles = RealmList()
                // No verification email is asked for. Verification instead goes by phone PIN
                // through requestProfileCreateVerification after the save.
                customerRequest.sendVerificationEmail = false
                customerRequest.systemId = 0
                customerRequest.systemTypeCode = CustomerServiceInterface.SYSTEM_TYPE_CODE_ID
                customerRequest.customer = customer

                // UpdateCustomer performs the save, and the response is delivered on the main
                // thread.
                csi.UpdateCustomer(customerRequest, token).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Subscriber<SaveCustomerResponse>() {
                        override fun onCompleted() {

                        }

                        // Logs the failure and reports it as OnError.
                        override fun onError(e: Throwable) {
                            GenUtils.logE("ProfileViewModel", "Error While Creating Customer", e)
                            viewModelScope.launch {
                                profileCreateRequestStateChannel.send(ProfileCreateRequestState.OnError)
                            }
                        }

                        override fun onNext(saveCustomerResponse: SaveCustomerResponse) {
                            if (saveCustomerResponse.hasWarnings()) {
                                var i = 0
                                val j = saveCustomerResponse.getWarnings().size
                                while (i < j) {
                                    val errorMessage =
                                        saveCustomerResponse.getWarnings()[i] as ErrorMessage
                                    if (errorMessage.getPropertyTypeName() == "Phone") {
                                    }
                                    i++
                                }
                            }
                                    // Each violation is logged, and OnError is sent once for the
                                    // whole response.
                                    if (saveCustomerResponse.hasViolations()) {
                                        saveCustomerResponse.violations.forEach { error ->
                                            GenUtils
                                                .logD(
                                                    TAG,
                                                    "Violation: " + error.message
                                                )
                                        }
                                        viewModelScope.launch {
                                            profileCreateRequestStateChannel.send(ProfileCreateRequestState.OnError)
                                        }
                                    }
                                    // Only a response without violations goes on. The stored
                                    // Customer data is cleared before the returned customer is
                                    // stored, and then its guid is recorded.
                                    if (!saveCustomerResponse.hasViolations()) {
                                        val returnedCustomerTemp =
                                            saveCustomerResponse.getCustomer()
                                        val helper =
                                            RealmHelper(
                                                Customer::class.java
                                            )
                                        helper.clearData()
                                        AccountManager.getInstance()
                                            .storeCustomer(returnedCustomerTemp)

                                        newCustomerGuid =
                                            returnedCustomerTemp.customerGuid
                                        // Reuses the token from this checkToken call, so the PIN
                                        // request needs no second fetch.
                                        requestProfileCreateVerification(token)
                                    }
                        }
                    })
            }

            // If the token cannot be fetched, the save is skipped and the flow gets OnError.
            override fun onFetchTokenFailed() {
                viewModelScope.launch {
                    profileCreateRequestStateChannel.send(ProfileCreateRequestState.OnError)
                }
            }
        })
    }

    /**
     * Forgot Password Functions
     */

    fun resetPwdAccountValidation(accountInfo: String?) {
        // The input passes if it is either a valid email or a phone number that can be extracted.
        // For example, "" gives isAccountEmpty and a valid email gives isAccountValid. The input
        // is not stored in accountInfo.
        _resetPwdAccountState.value =
            if (accountInfo.isNullOrEmpty()) ResetPwdAccountState(isAccountEmpty = true)
            else {
                if ((!GenUtils.isEmailValid(accountInfo)) && GenUtils.extractValidPhoneNumber(accountInfo) == null) {
                    ResetPwdAccountState(isAccountInvalid = true)
                } else {
                    ResetPwdAccountState(isAccountValid = true)
                }
            }
    }

    /**
     * The && short-circuits, so the confirm check and its state update run only when the new
     * password passes. A weak password therefore leaves confirmPwdState as it was. Any failure
     * sends IsInvalid on the password-reset channel, even in profile-create mode.
     */
    fun doPasswordCreate(createPwd: String, hasValidationError: Boolean, confirmPwd: String) {
        if (validateCreatePwd(createPwd, hasValidationError) && validateConfirmPwd(createPwd, confirmPwd)) {
            // The stored password is trimmed, but both validators compared the untrimmed text.
            this.pwd = createPwd.trim()
            // Any value stored in resetToken plays no part here. Both branches fetch their own
            // token.
            if (isProfileCreate) checkProfileExists()
            else sendPwdResetRequest(createPwd, hasValidationError, confirmPwd)
        } else {
            viewModelScope.launch {
                passwordResetRequestStateChannel.send(PasswordResetRequestState.IsInvalid)
            }
        }
    }

    private fun validateCreatePwd(pwd: String, hasValidationError: Boolean): Boolean {
        _createPwdState.value =
            if (hasValidationError) {
                return false
            } else {
                if (pwd.equals(accountInfo)) {
                    CreatePwdState(pwdMatchAccountInfo = true)
                } else if (pwd.contains(accountInfo)) {
                    CreatePwdState(pwdContainAccountInfo = true)
                } else {
                    if (!PasswordUtil.checkPasswordStrength(pwd)) {
                        CreatePwdState(pwdTooWeak = true)
                    } else {
                        // Success sets the state itself and returns early, because the outer
                        // assignment only receives the failure branches.
                        _createPwdState.value = CreatePwdState(isPwdValid = true)
                        return true
                    }
                }
            }
        return false
    }

    /**
     * Exact, case-sensitive comparison with no trimming, so "Pass1 " and "Pass1" do not match.
     */
    private fun validateConfirmPwd(password: String, confirmPwd: String): Boolean {
        return if (password != confirmPwd) {
            _confirmPwdState.value = ConfirmPwdState(pwdNotMatch = true)
            false
        } else {
            _confirmPwdState.value = ConfirmPwdState(isPwdValid = true)
            true
        }
    }

    /**
     * The token fetched here goes only to the PIN request and is not kept in resetToken. The later
     * submit and resend calls still use the token from refresh.
     */
    private fun sendPwdResetRequest(pwd: String, hasValidationError: Boolean, confirmPwd: String) {
        viewModelScope.launch {
            AuthToken.getInstance().checkToken(object : AuthTokenInterface {
                override fun executeTokenTask(authToken: String, requestCode: String?) {
                    viewModelScope.launch {
                        passwordResetRequestStateChannel.send(PasswordResetRequestState.ExecuteTokenTask)
                    }
                    requestPasswordResetVerification(authToken)
                }

                override fun onFetchTokenFailed() {

                }
            })
        }
    }

    internal fun requestPasswordResetVerification(tk: String?) {
        val startPwdReset = SendPasswordResetWithPinRequest()
        startPwdReset.username = accountInfo
        if (accountInfo.contains("@")) {
            startPwdReset.type =
                "SendEmailPasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects"
            startPwdReset.templateGuid = "ca6bccc4-97c6-46ff-8785-d449538bd633"
        } else {
            startPwdReset.type =
                "SendPhonePasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects"
            startPwdReset.templateGuid = "61ee971f-e25d-4e6b-aa08-9c2aeea2303e"
        }
        val csi = ServiceGenerator.provideCustomerService()
        csi.SendPasswordResetWithPin(startPwdReset, tk).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    GenUtils.logE(TAG, "Error While requesting pin", e)
                    viewModelScope.launch {
                        passwordResetRequestStateChannel.send(PasswordResetRequestState.OnError)
                    }
                }

                // The String payload is discarded, so collectors see only that the PIN was sent.
                override fun onNext(s: String?) {
                    viewModelScope.launch {
                        passwordResetRequestStateChannel.send(PasswordResetRequestState.OnNext)
                    }
                }
            })
    }

    /**
     * "" gives pinEmpty, any length other than 6 gives pinInvalid, and so do six characters that
     * are not all digits. The requests pad the Int back to six digits, so "012345" is sent as
     * "012345".
     */
    fun validateAndSendPin(pin: String) {
        // The checks run in order and only the first failure is posted. A valid PIN posts nothing
        // here; the request's response posts the result later.
        if (pin == "") _validateAndSendPinState.value = ValidateAndSendPinState(pinIsEmpty = true)
        else if (pin.length != 6) _validateAndSendPinState.value =
            ValidateAndSendPinState(pinLengthNotMatch = true)
        else if (!pin.all { it.isDigit() }) _validateAndSendPinState.value =
            ValidateAndSendPinState(pinLengthNotMatch = true)
        else {
            // Six digits convert to at most 999999, so toInt cannot overflow. The branch depends
            // only on isProfileCreate.
            if (isProfileCreate) requestProfileVerificationWithPin(pin.toInt())
            else requestResetPasswordWithPin(pin.toInt())
        }
    }

    /**
     * Sends accountInfo, pwd and the PIN with resetToken. The PIN is padded back to six
     * characters, so 1234 becomes "001234".
     */
    private fun requestResetPasswordWithPin(pin: Int) {
        val csi = ServiceGenerator.provideCustomerService()
        val resetPwd = ResetPasswordWithPinRequest()
        resetPwd.username = accountInfo
        resetPwd.password = pwd
        resetPwd.pin = pin.toString().padStart(6, '0')
        csi.ResetPasswordWithPin(resetPwd, resetToken).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<Int>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    _validateAndSendPinState.value = ValidateAndSendPinState(onError = true)
                    GenUtils.logE(TAG, "Error While updating password", e)
                }

                override fun onNext(i: Int?) {
                    // The Int from the response goes straight into onNext and may be null.
                    _validateAndSendPinState.value = ValidateAndSendPinState(onNext = i)
                }
            })
    }

    /**
     * The profile branch passes resetToken as the token for requestProfileCreateVerification,
     * which reports on the profile channel. The reset branch reports on _resendPinState.
     */
    fun resendPinRequest() {
        if (isProfileCreate) requestProfileCreateVerification(resetToken)
        else resendPasswordResetPin()
    }

    /**
     * Builds the same request as requestPasswordResetVerification, using the same "@" test. It
     * differs in using resetToken and in posting to _resendPinState instead of the channel.
     */
    private fun resendPasswordResetPin() {
        val startPwdReset = SendPasswordResetWithPinRequest()
        startPwdReset.username = accountInfo
        if (accountInfo.contains("@")) {
            startPwdReset.type =
                "SendEmailPasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects"
            startPwdReset.templateGuid = "ca6bccc4-97c6-46ff-8785-d449538bd633"
        } else {
            startPwdReset.type =
                "SendPhonePasswordResetWithPinRequest:#FenvoTorCustomer.Models.RequestObjects"
            startPwdReset.templateGuid = "61ee971f-e25d-4e6b-aa08-9c2aeea2303e"
        }
        val csi = ServiceGenerator.provideCustomerService()
        csi.SendPasswordResetWithPin(startPwdReset, resetToken).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    _resendPinState.value = ResendPinState(onError = true)
                    GenUtils.logE(TAG, "Error While requesting pin", e)
                }

                override fun onNext(s: String?) {
                    _resendPinState.value = ResendPinState(onNext = true)
                }
            })

    }

    companion object {
        /**
         * Simple class name used as the log tag by most calls here. checkProfileExists and
         * requestProfileVerificationWithPin log under their own tags.
         */
        internal val TAG = ProfileViewModel::class.java.simpleName
    }

    /**
     * Public entry that checkProfileExists also uses. Setting accountInfo to the email makes
     * requestPasswordResetVerification pick its email variant. Progress goes on the password-reset
     * channel, even when called during profile creation.
     */
    fun requestAccountVerification(email: String,password:String) {
        accountInfo=email
        this.pwd = password
        viewModelScope.launch {
            passwordResetRequestStateChannel.send(PasswordResetRequestState.ExecuteTokenTask)
        }
        AuthToken.getInstance().checkToken(object : AuthTokenInterface {
            override fun executeTokenTask(token: String, requestCode: String?) {
              requestPasswordResetVerification(token)
            }

            override fun onFetchTokenFailed() {
                viewModelScope.launch {
                    passwordResetRequestStateChannel.send(PasswordResetRequestState.OnError)
                }
            }

        })
    }
     /**
      * Always sends the phone variant, with the extracted phone, pwd and newCustomerGuid. The guid
      * is empty if doProfileCreate has not yet stored a customer. Results go to the profile
      * channel.
      */
     internal fun requestProfileCreateVerification(token: String?) {
        val csi = ServiceGenerator.provideCustomerService()
        val sendVerificationWithPinRequest = SendVerificationWithPinRequest()
        sendVerificationWithPinRequest.useExistingVerificationPassword = false
        sendVerificationWithPinRequest.password = pwd
        sendVerificationWithPinRequest.customerGuid = newCustomerGuid
        sendVerificationWithPinRequest.type =
            "SendPhoneVerificationWithPinRequest:#FenvoTorCustomer.Models.RequestObjects"
        sendVerificationWithPinRequest.templateGuid = "61ee971f-e25d-4e6b-aa08-9c2aeea2303e"
        sendVerificationWithPinRequest.communicationTypeCode = 2
        sendVerificationWithPinRequest.phone = GenUtils.extractValidPhoneNumber(_phone.value)
        // Overwrites accountInfo with the phone just sent, which may be null when extraction
        // fails.
        accountInfo = sendVerificationWithPinRequest.phone
        csi.SendVerificationWithPin(sendVerificationWithPinRequest, token)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {

                }

                override fun onError(e: Throwable) {
                    viewModelScope.launch {
                        profileCreateRequestStateChannel.send(ProfileCreateRequestState.OnError)
                    }
                    GenUtils.logE(TAG, "Error While requesting pin", e)
                }

                override fun onNext(t: String) {
                    viewModelScope.launch {
                        profileCreateRequestStateChannel.send(ProfileCreateRequestState.OnNext)
                    }
                }
            })
    }

    /**
     * Sends the padded PIN, pwd and extracted phone with resetToken. The guid is set only when one
     * was stored, and is otherwise left at the request's default.
     */
    private fun requestProfileVerificationWithPin(pin: Int) {
        val vwp = VerifyWithPinRequest()
        if (!newCustomerGuid.isNullOrEmpty()) {
            vwp.customerGuid = newCustomerGuid

        }

        vwp.pin = pin.toString().padStart(6, '0')
        vwp.password = pwd
        vwp.type = "VerifyPhoneWithPinRequest:#FenvoTorCustomer.Models.RequestObjects"
        vwp.communicationTypeCode = 2
        vwp.phone = GenUtils.extractValidPhoneNumber(_phone.value)
        val csi = ServiceGenerator.provideCustomerService()
        csi.VerifyWithPin(vwp, resetToken).subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Subscriber<String>() {
                override fun onCompleted() {
                }

                // Every failure is logged and posts serverError.
                override fun onError(e: Throwable) {
                    // Only an HttpException carries a status code, so other failures log just the
                    // message.
                    if (e is HttpException) {
                        val code = e.code()
                        GenUtils.logE("VerifyPin", "Error: " + e.localizedMessage + "Error Code: " + code)
                    } else {
                        GenUtils.logE("VerifyPin", "Response Error: " + e.localizedMessage)
                    }
                    _validateAndSendPinState.value = ValidateAndSendPinState(onError = true)
                }

                // The response body is parsed as an Int and posted as onNext, the same field the
                // reset path fills.
                override fun onNext(results: String) {
                    _validateAndSendPinState.value =
                        ValidateAndSendPinState(onNext = results.toInt())
                }
            })
    }
}
