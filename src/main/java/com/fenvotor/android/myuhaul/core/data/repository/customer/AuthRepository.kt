/*
 * Manages the customer's sign-in session. It signs customers in through the native auth service,
 * stores the logged-in customer in Room, in cookie storage and in encrypted preferences, and
 * publishes the outcome as an AuthState flow. Each sign-in path that obtains a customer ends in
 * login(CustomerEntity): password, sign-in code, impersonation, legacy DTOs and password reset.
 * That method updates the customer provider, the DAO, the cookie manager, the state flow and the
 * stored customer guid, in that order. The init block seeds the state from the DAO and starts
 * ioScope coroutines, one of which ends impersonated sessions on an enterprise logout. logout and
 * refreshCookies keep those same stores in step, and the biometric methods keep username and
 * password in a separate encrypted file for a later password login.
 */
package com.fenvotor.android.myuhaul.core.data.repository.customer

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import com.fenvotor.android.myuhaul.core.data.extension.toLanguageType
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.data.repository.SnowplowManager
import com.fenvotor.android.myuhaul.core.logging.CrashlyticsUserRepo
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError
import com.fenvotor.android.myuhaul.core.network.customer.error.toLoginError
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.network.customer.model.SignUpPageInfo
import com.fenvotor.android.myuhaul.core.network.login.model.AuthCookieDTO
import com.fenvotor.android.myuhaul.core.network.login.model.LegacyCustomerDTO
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import com.fenvotor.android.myuhaul.core.room.entity.toDomain
import com.fenvotor.android.myuhaul.core.room.entity.toEntity
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.local.toDomain
import com.cyvalia.mobileapi.auth.AuthNativeServiceInterface
import com.cyvalia.mobileapi.auth.model.NativeAuthenticationCookieDTO
import com.cyvalia.mobileapi.auth.response.AuthenticateResponseBody
import com.cyvalia.mobileapi.auth.response.FindCustomerResponseBody
import com.cyvalia.mobileapi.auth.response.ResetPasswordResponseBody
import com.cyvalia.mobileapi.auth.response.VerifySignInCodeResponseBody
import com.cyvalia.mobileapi.customer.lookup.CustomerLookupService
import com.cyvalia.mobileapi.customer.model.CustomerDTO
import com.cyvalia.mobileapi.customer.remote.CustomerRemoteService
import com.cyvalia.mobileapi.customer.repo.DeviceTokenDataStore
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomer
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.network.di.IOScope
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.repo.EnterpriseAuthRepo
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import io.ktor.client.plugins.ResponseException
import io.ktor.http.HttpStatusCode
import com.cyvalia.network.repo.EnterpriseAuthRepo.LoginState
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

/**
 * ioScope hosts the long-lived coroutines started in init. ioDispatcher is used through
 * withContext by the public password login, login(CustomerEntity) and logout.
 */
class AuthRepository(
    @IOScope private val ioScope: CoroutineScope,
    private val customerDao: CustomerDao,
    private val customerRemoteService: CustomerRemoteService,
    private val customerCookieManager: CustomerCookieManager,
    private val deviceTokenDataStore: DeviceTokenDataStore,
    private val authNativeService: AuthNativeServiceInterface,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val logger: Logger,
    val crashlyticsUserRepo: CrashlyticsUserRepo,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
    private val context: Context,
    val snowplowManager: SnowplowManager,
    private val nativeServiceCustomerProvider: NativeServiceCustomerProvider,
    private val enterpriseAuthRepo: EnterpriseAuthRepo,
    private val customerLookupService: CustomerLookupService,
) {

    companion object {
        /**
         * Key in iEncryptedSharedPreferences under which login(CustomerEntity) writes the customer
         * guid as text and logout overwrites it.
         */
        private const val LOGGED_IN_CUSTOMER_GUID = "CustomerGuidKey"
        private const val TAG = "CustomerRepository"
        /**
         * File name shared by setBiometric, loginWithBiometric and clearBiometricData. The first
         * two open it as EncryptedSharedPreferences; the last opens it as plain SharedPreferences
         * only to wipe it.
         */
        private const val BIO_METRIC_PREF_FILE_NAME = "bio_backed_prefs"
        private const val BIO_METRIC_USERNAME_TAG = "UserName"
        private const val BIO_METRIC_PASSWORD_TAG = "Password"
        /**
         * Flag in iEncryptedSharedPreferences: setBiometric sets it true, clearBiometricData sets
         * it false, and hasBiometric reads it.
         */
        private const val HAS_BIOMETRIC = "has_biometric"
    }

    /**
     * The only writable auth state. It stays Init until initAuthState reads the DAO; after that
     * login(CustomerEntity), logout and refreshCookies replace it.
     */
    private val _authState: MutableStateFlow<AuthState> = MutableStateFlow(AuthState.Init)

    // Language id of the default locale, resolved once
    private val preferLanguageId: Short by lazy {
        Locale.getDefault().toLanguageType().id
    }

    /**
     * Assigned in init with stateIn on ioScope. SharingStarted.Eagerly starts collecting at
     * construction, so value stays current even with no subscribers.
     */
    val authState: StateFlow<AuthState>

    /**
     * Read from encrypted preferences on every access, so it reflects setBiometric or
     * clearBiometricData at once.
     */
    val hasBiometric: Boolean
        get() = iEncryptedSharedPreferences.getBoolean(
            key = HAS_BIOMETRIC
        )

    init {
        // authState must be assigned before listenForAuthState runs, because that coroutine
        // collects it.
        authState = _authState.stateIn(ioScope, SharingStarted.Eagerly, AuthState.Init)
        // Each of these calls launches a coroutine and returns at once, so a caller can still see
        // Init before the DAO read in initAuthState completes.
        initAuthState()
        listenForAuthState()
        listenForImpersonateLogout()
    }

    /**
     * Authenticates with the native service, then hands the response to the private login
     * overload. That overload stores the cookie, fetches the customer and persists the session. A
     * failure from authenticate itself is logged and mapped to VerifyLoginError; failures in the
     * later steps come back from the private overload.
     */
    suspend fun login(
        username: String,
        password: String
    ): ApiResult<Boolean, RepoLoginInError> = withContext(ioDispatcher) {
        when (val result = authNativeService.authenticate(username, password)) {
            is Success -> login(username, result.value)
            is Failure -> {
                logger.info("LoginWithPassword", LogMessage.Error(result.error.exception))
                Failure(RepoLoginInError.VerifyLoginError(result.error.toLoginError()))
            }
        }
    }

    /**
     * Shared by password sign-in and impersonate. impersonate passes a null username; the
     * customer's first email address then stands in, or null if the customer has none. Any failure
     * before the final login call returns without touching auth state, the DAO or cookies.
     */
    private suspend fun login(
        username: String?,
        authenticateResponseBody: AuthenticateResponseBody,
        isImpersonate: Boolean = false
    ): ApiResult<Boolean, RepoLoginInError> {
        // storeAuthCookie yields the cookie or a LoginError. The error is wrapped as
        // VerifyLoginError so one error type covers every step of this method.
        val tokenResult = when (val storeResult = storeAuthCookie(authenticateResponseBody)) {
            is Success -> Success(storeResult.value)
            is Failure -> Failure(RepoLoginInError.VerifyLoginError(storeResult.error))
        }
        if (tokenResult is Failure) {
            logger.info("LoginWithPassword", tokenResult.error.reason.toString())
        }

        // Returns early on failure; from here on, authTokenDTO supplies the customer guid and
        // cookie value used to fetch the profile.
        val authTokenDTO = when (tokenResult) {
            is Failure -> return tokenResult
            is Success -> tokenResult.value
        }

        // Get Customer with new customerGUID and Auth Key
        val customerDto = when (val customerResult = customerRemoteService.getCustomer(
            customerGuid = authTokenDTO.customerGuid,
            cookie = authTokenDTO.value
        )) {
            is Failure -> {
                // Whatever the remote error was, the caller sees
                // RecognizedDeviceDoesNotContainCustomer; the original exception reaches only the
                // log.
                logger.error(
                    TAG,
                    "Failed to get customer with customerRemoteService",
                    customerResult.error.exception
                )
                return Failure(
                    RepoLoginInError.VerifyLoginError(LoginError.RecognizedDeviceDoesNotContainCustomer)
                )
            }
            is Success -> customerResult.value
        }

        // authenticationGuid is filled with the customer guid as well. The pair is destructured
        // only to name the user and cookie passed to the public login below.
        val (authedUser, cookie) = AuthenticatedUser(
            customerGuid = customerDto.customerGuid,
            authenticationGuid = customerDto.customerGuid,
            username = username ?: customerDto.emailAddresses.firstOrNull()?.emailAddress,
            firstName = customerDto.firstName,
            lastName = customerDto.lastName,
        ) to authTokenDTO

        // Valid customer for this device, store it
        login(
            authenticatedUser = authedUser,
            nativeAuthCookieDTO = cookie,
            isImpersonate = isImpersonate
        )

        // Reached only after the public login overload has persisted the session.
        return Success(true)
    }

    /**
     * For legacy sign-ins. It reads the device token currently held in deviceTokenDataStore once,
     * builds the entity from it and the DTOs, and persists it through login(CustomerEntity).
     */
    suspend fun login(
        legacyCustomerDTO: LegacyCustomerDTO,
        authCookieDTO: AuthCookieDTO
    ) {
        val token = deviceTokenDataStore.recognizedDeviceToken.value
        val entity = createCustomerEntity(legacyCustomerDTO, authCookieDTO, token)
        login(entity)
    }

    /**
     * Builds the entity with isImpersonate, so the published state and the impersonation-logout
     * listener can tell the session kind, then persists it.
     */
    suspend fun login(
        authenticatedUser: AuthenticatedUser,
        nativeAuthCookieDTO: NativeAuthenticationCookieDTO,
        isImpersonate: Boolean
    ) {
        val entity = createCustomerEntity(authenticatedUser, nativeAuthCookieDTO, isImpersonate)
        login(entity)
    }

    /**
     * Final step of every sign-in, run on ioDispatcher. The state is published with isCache =
     * false, while initAuthState restores the DAO row with isCache = true.
     */
    suspend fun login(customerEntity: CustomerEntity): Unit = withContext(ioDispatcher) {
        nativeServiceCustomerProvider.setLoggedInCustomer(
            NativeServiceCustomer(
                guid = customerEntity.customerGuid,
                cookie = customerEntity.authCookie.cookie
            )
        )
        customerDao.updateLoggedInCustomer(customerEntity)

        customerCookieManager.setCookies(customerEntity)

        // Emitting LoggedIn re-runs the impersonation listener. If this entity is impersonated and
        // the enterprise state is already LoggedOut, logout follows at once.
        _authState.update {
            AuthState.LoggedIn(
                customerEntity.toDomain(),
                isCache = false,
                isImpersonate = customerEntity.isImpersonate,
                sessionId = customerEntity.authCookie.cookie
            )
        }

        iEncryptedSharedPreferences.setString(
            key = LOGGED_IN_CUSTOMER_GUID,
            value = customerEntity.customerGuid.toString()
        )
    }

    private suspend fun storeAuthCookie(
        authenticateResponseBody: AuthenticateResponseBody
    ): ApiResult<NativeAuthenticationCookieDTO, LoginError> = run {
        if (!authenticateResponseBody.success) {
            return@run authenticateResponseBody.toDomainOrLoginError()
        }

        val cookie = authenticateResponseBody
            .authenticationCookie
            ?: return@run authenticateResponseBody.toDomainOrLoginError()

        deviceTokenDataStore.storeRecognizedDeviceToken(cookie)

        authenticateResponseBody.toDomainOrLoginError()
    }

    /*
     * Auth State Management
     */

    private fun initAuthState() {
        // Takes the first emission of the DAO's logged-in customer. It publishes LoggedIn with
        // isCache = true, or NotLoggedIn when there is no such row.
        ioScope.launch {
            val customer = customerDao.getLoggedInCustomer().first()
            val newState = if (customer != null) {
                AuthState.LoggedIn(
                    customer = customer.toDomain(),
                    isCache = true,
                    isImpersonate = customer.isImpersonate,
                    sessionId = customer.authCookie.cookie
                )
            } else {
                AuthState.NotLoggedIn
            }
            _authState.update { newState }
        }
    }

    private fun listenForAuthState() {
        ioScope.launch {
            authState.collect { authState: AuthState ->
                _authState.compareAndSet(authState, authState)
            }
        }
    }

    /**
     * Logs out an impersonated customer when the enterprise login state reports a logout.
     */
    private fun listenForImpersonateLogout() {
        ioScope.launch {
            // Combine re-runs on every auth or enterprise login change, so an enterprise logout
            // ends the session only while the current state is an impersonated LoggedIn.
            _authState
                .combine(enterpriseAuthRepo.loginStateFlow) { authState, loginState ->
                    authState to loginState
                }.collect { (authState, loginState) ->
                    if (authState is AuthState.LoggedIn && authState.isImpersonate &&
                        loginState is LoginState.LoggedOut
                    ) {
                        // Logout the currently impersonated customer
                        logout()
                    }
                }
        }
    }

    /**
     * Clears cookies, the DAO row flags, the published state, the native service customer and the
     * stored guid. It publishes LoggedOut, whereas initAuthState uses NotLoggedIn when no row
     * exists.
     */
    suspend fun logout() {
        withContext(ioDispatcher) {
            customerCookieManager.removeCookies()

            // The customer row is kept, but no longer marked logged in, so a later initAuthState
            // finds no logged-in customer.
            customerDao.getLoggedInCustomer().first()?.let { customerEntity ->
                customerDao.update(customerEntity.copy(isImpersonate = false, activeUser = false))
            }

            // This emission re-runs the impersonation listener, but its condition needs LoggedIn,
            // so logout is not called again.
            _authState.update { AuthState.LoggedOut }
            nativeServiceCustomerProvider.setLoggedInCustomer(null)
            iEncryptedSharedPreferences.setString(
                key = LOGGED_IN_CUSTOMER_GUID,
                value = ""
            )
        }
    }

    /**
     * Asks the server through findCustomer whether the current user has a password. Any state
     * other than LoggedIn, and any failed lookup, gives false.
     */
    suspend fun checkIfPasswordSet(): Boolean {
        return when (val authState = authState.value) {
            is AuthState.LoggedIn -> {
                val findCustomerResult = findCustomer(authState.customer.username ?: "")
                val hasPassword = when (findCustomerResult) {
                    is Success -> findCustomerResult.value.customerHasPassword
                    is Failure -> null
                }
                hasPassword ?: false
            }

            else -> false
        }
    }
    /*
     * Auth
     */

    suspend fun refreshCookies() {
        // Returns silently when there is no logged-in row to refresh.
        val oldCustomer = customerDao.getLoggedInCustomer().first() ?: return
        val token = deviceTokenDataStore.recognizedDeviceToken.value

        // The current cookie is rebuilt from the stored cookie, the customer guid and the
        // recognized device token before the refresh call.
        when (val refreshCookieResult = authNativeService.refreshAuthCookie(
            cookie =
                oldCustomer.authCookie.toDomain(oldCustomer.customerGuid, token)
        )) {
            is Failure -> {
                val cause = refreshCookieResult.error.exception
                cause.printStackTrace()

                // Only a ktor ResponseException with status 401 or 403 ends the session. Network
                // errors and other statuses leave the stored cookie and state as they were.
                if (cause is ResponseException) {
                    if (cause.response.status in listOf(HttpStatusCode.Unauthorized, HttpStatusCode.Forbidden)) {
                        logout()
                    }
                }
            }
            is Success -> {
                // A successful call that carries no cookie also returns without changes.
                val refreshedCookie = refreshCookieResult.value ?: return

                //Update cookie info
                val customer = oldCustomer.copy(
                    authCookie = refreshedCookie.toEntity()
                )
                // Writes the new cookie to the existing DAO row, the native service customer and
                // the cookie manager. The stored guid key is not rewritten, since the customer is
                // the same.
                customerDao.update(customer)
                nativeServiceCustomerProvider.setLoggedInCustomer(
                    NativeServiceCustomer(
                        guid = customer.customerGuid,
                        cookie = customer.authCookie.cookie
                    )
                )

                customerCookieManager.setCookies(refreshedCookie.value)

                // isImpersonate is not passed here, unlike in login(CustomerEntity) and
                // initAuthState, so it takes the default that AuthState.LoggedIn declares.
                _authState.update {
                    AuthState.LoggedIn(
                        customer = customer.toDomain(),
                        isCache = false,
                        sessionId = customer.authCookie.cookie
                    )
                }
            }
        }
    }

    /**
     * Pass-through to the native service with no state change.
     */
    suspend fun sendSignInCode(customerGUID: String, userName: String) : ApiResult<Boolean, UhiApiError> {
        return authNativeService.sendSignInCode(customerGUID, userName)
    }

    /**
     * Returns the service response unchanged in every branch; only the side effects differ. With
     * success and a cookie, it stores the device token and, if the customer profile loads, logs in
     * under the given userName. A failed profile fetch is only logged, so the caller can get a
     * successful body with no session created.
     */
    suspend fun verifySignInCode(
        customerGUID: String,
        userName: String,
        signInCode: Int,
    ): ApiResult<VerifySignInCodeResponseBody, UhiApiError> {
        when (val sendCodeResult =
            authNativeService.verifySignInCode(customerGUID, userName, signInCode)) {
            is Failure -> return sendCodeResult
            is Success -> {
                val verifySignInCodeResult = sendCodeResult.value
                // An unsuccessful verification still comes back as a Success wrapping the body, so
                // callers must check body.success.
                if (!verifySignInCodeResult.success) return sendCodeResult

                val res = verifySignInCodeResult.authenticationCookie
                if (res != null) {
                    deviceTokenDataStore.storeRecognizedDeviceToken(res)
                    val result = customerRemoteService.getCustomer(
                        customerGuid = res.customerGuid,
                        cookie = res.value,
                    )
                    return when (result) {
                        is Failure -> {
                            logger.error(
                                TAG,
                                "Failed to get customer with customerRemoteService",
                                result.error.exception
                            )
                            sendCodeResult
                        }

                        is Success -> {
                            val customerDTO = result.value
                            // Valid customer for this device, store it
                            login(
                                authenticatedUser = AuthenticatedUser(
                                    customerGuid = customerDTO.customerGuid,
                                    authenticationGuid = customerDTO.customerGuid,
                                    username = userName,
                                    firstName = customerDTO.firstName,
                                    lastName = customerDTO.lastName,
                                ),
                                nativeAuthCookieDTO = res,
                                isImpersonate = false
                            )
                            sendCodeResult
                        }
                    }
                } else {
                    return sendCodeResult
                }
            }
        }
    }

    /**
     * Resets the password with the pin, stores the returned device token when the reset succeeded,
     * then signs in with the new password through the public login. Example: a Success body with
     * success = false still leads to a login attempt with the given password, and the method
     * returns Success(body). Only a failed reset call returns early.
     */
    suspend fun resetPassword(
        customerGuid: String,
        userName: String,
        password: String,
        pin: Int
    ): ApiResult<ResetPasswordResponseBody, UhiApiError> {
        val resetPasswordResponseBody =
            when (val resetResult = authNativeService.resetPasswordWithCode(customerGuid, pin, password)) {
                is Failure -> return resetResult
                is Success -> resetResult.value
            }
        if (resetPasswordResponseBody.success) {
            resetPasswordResponseBody.authenticationCookie?.let {
                deviceTokenDataStore.storeRecognizedDeviceToken(it)
            }
        }
        // The login result is discarded; whether a session now exists shows only in authState.
        login(userName, password)
        return Success(resetPasswordResponseBody)
    }

    /**
     * Only first name, last name, email and phone from SignUpPageInfo are sent; no sign-in or
     * state change follows.
     */
    suspend fun createAccount(signUpInfo: SignUpPageInfo) : ApiResult<CustomerDTO, UhiApiError> {
        return authNativeService.createCustomer(
            signUpInfo.firstName,
            signUpInfo.lastName,
            signUpInfo.email,
            signUpInfo.phone
        )
    }

   /**
    * Also used by checkIfPasswordSet; a direct pass-through with no caching.
    */
   suspend fun findCustomer(userName: String) : ApiResult<FindCustomerResponseBody, UhiApiError> {
        return authNativeService.findCustomer(userName)
    }

    suspend fun sendPasswordResetCode(
        customerGuid: String,
        userName: String,
    ) : ApiResult<Boolean, UhiApiError> {
        return authNativeService.sendPasswordResetCode(customerGuid, userName)
    }

    suspend fun findCustomerByGUID(
        customerGuid: String,
    ) : ApiResult<FindCustomerResponseBody, UhiApiError> {
        return authNativeService.findCustomerByGUID(customerGuid)
    }

    /**
     * Asks the lookup service at url for an authentication of customerGuid. When that yields an
     * AuthenticateResponseBody, it runs the private login with no username and isImpersonate =
     * true. A lookup failure is logged as a warning, and any result other than that body ends as
     * Success(false), meaning no session was started.
     */
    suspend fun impersonate(url: String, customerGuid: String): ApiResult<Boolean, RepoLoginInError>  {
        val impersonate = customerLookupService.impersonate(url, customerGuid)

        if (impersonate is Failure) {
            logger.warn(TAG, LogMessage.Error(impersonate.error.exception))
        }

        return when (val body = impersonate.getOrNull()) {
            is AuthenticateResponseBody -> login(username = null, authenticateResponseBody = body, true)
            else -> Success(false)
        }
    }

    /**
     * Stores the credentials in the bio_backed file under masterKey and raises the hasBiometric
     * flag. The edit uses apply, so the file write is asynchronous while the flag is set at once.
     * loginWithBiometric must be given the same masterKey to read the values back.
     */
    fun setBiometric(masterKey: String, userName: String, password: String){
        val biometricSharedPrefs = EncryptedSharedPreferences.create(
            BIO_METRIC_PREF_FILE_NAME,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        biometricSharedPrefs.edit().putString(BIO_METRIC_USERNAME_TAG, userName).putString(
            BIO_METRIC_PASSWORD_TAG, password).apply()
        iEncryptedSharedPreferences.setBoolean(HAS_BIOMETRIC, true)
    }

    /**
     * Reads the saved credentials with masterKey and replays them through the public password
     * login. A missing or blank username or password, or a blank recognized device token, fails
     * with MissingCreds before any network call.
     */
    suspend fun loginWithBiometric(masterKey: String) : ApiResult<Boolean, RepoLoginInError>{
        val biometricSharedPrefs = EncryptedSharedPreferences.create(
            BIO_METRIC_PREF_FILE_NAME,
            masterKey,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val userName = biometricSharedPrefs.getString(BIO_METRIC_USERNAME_TAG, null)
        val password = biometricSharedPrefs.getString(BIO_METRIC_PASSWORD_TAG, null)
        val token = deviceTokenDataStore.recognizedDeviceToken.value

        if (userName.isNullOrBlank() || password.isNullOrBlank() || token.isBlank())
            return Failure(RepoLoginInError.MissingCreds)

        return login(userName, password)
    }

    /**
     * Clears the flag first, then removes every entry in the biometric file. Opening the file as
     * plain SharedPreferences is enough here, because clear() drops all keys whatever their stored
     * names.
     */
    fun clearBiometricData() {
        iEncryptedSharedPreferences.setBoolean(HAS_BIOMETRIC, false)
        val biometricSharedPrefs = context.getSharedPreferences(BIO_METRIC_PREF_FILE_NAME, Context.MODE_PRIVATE)
        biometricSharedPrefs.edit().clear().apply()
    }

}
