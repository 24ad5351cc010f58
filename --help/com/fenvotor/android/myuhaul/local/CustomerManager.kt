package com.fenvotor.android.myuhaul.local

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.webkit.CookieManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.fenvotor.android.myuhaul.core.network.authcookie.model.AuthCookie
import com.fenvotor.android.myuhaul.core.network.customer.model.AuthenticatedUser
import com.fenvotor.android.myuhaul.core.network.login.model.AuthCookieDTO
import com.fenvotor.android.myuhaul.core.network.login.model.CustomerDTO
import com.fenvotor.android.myuhaul.core.room.customer.CustomerDao
import com.fenvotor.android.myuhaul.core.room.entity.AuthCookieEntity
import com.fenvotor.android.myuhaul.core.room.entity.CustomerEntity
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CustomerManager @Inject constructor(
    val baseHostName: String,
    private val customerDao: CustomerDao,
    private val externalScope: CoroutineScope,
    private val uiScope: CoroutineScope
) {

    private val _customer = MutableStateFlow<Customer?>(null)

    val customer: StateFlow<Customer?> = _customer.asStateFlow()

    private val _showProfileTab = MutableStateFlow(false)

    val showProfileTab: StateFlow<Boolean> = _showProfileTab.asStateFlow()

    private val _isCookieSet: MutableStateFlow<Boolean>

    val isCookieSet: StateFlow<Boolean>

    private val nonBioCredentialPrefs = "non_bio_backed_prefs"

    private val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC

    private val mainKeyAlias: String

    init {
        // The profile tab is shown exactly when a logged-in customer row exists.
        customerDao
            .getLoggedInCustomer()
            .onEach { customerEntity ->
                _customer.update { customerEntity?.toDomain() }
                _showProfileTab.update { customerEntity != null }
            }
            .launchIn(externalScope)

        // Whenever a logged-in customer with an auth cookie is emitted, the cookies are set again
        // on uiScope. A null customer or a missing cookie leaves the existing cookies and the flag
        // unchanged.
        customerDao
            .getLoggedInCustomer()
            .onEach { loggedInCustomer ->
                val authCookie = loggedInCustomer?.authCookie
                if (loggedInCustomer != null && authCookie != null) {
                    setCookies(
                        AuthCookie(authCookie.name, authCookie.cookie, loggedInCustomer.customerGuid.toString(), authCookie.expiresTime)
                    )
                }
            }
            .launchIn(uiScope)

        val currentCookies = CookieManager.getInstance().getCookie(baseHostName)
        // The starting value comes from cookies already stored for the host. It is true only when
        // the stored cookie string contains ".customer_auth=".
        _isCookieSet = MutableStateFlow(currentCookies != null && currentCookies.contains(".customer_auth="))
        isCookieSet = _isCookieSet.asStateFlow()

        // Both preference calls use this alias. Credentials can be read back only with the same
        // alias, file name and schemes.
        mainKeyAlias = MasterKeys.getOrCreate(keyGenParameterSpec)
    }

    private suspend fun getLoggedInCustomerEntity(): CustomerEntity? {
        // first() reads only the current value of the flow and does not keep observing it.
        return customerDao.getLoggedInCustomer().first()
    }

    suspend fun getLoggedInCustomer(): Customer? {
        return getLoggedInCustomerEntity()?.toDomain()
    }

    suspend fun login(customerDTO: CustomerDTO, authCookieDTO: AuthCookieDTO) {
        val authenticatedUser = AuthenticatedUser(
            customerGuid = customerDTO.customerGuid,
            authenticationGuid = customerDTO.authenticationGuid,
            username = customerDTO.username,
            firstName = customerDTO.firstName,
            lastName = customerDTO.lastName
        )
        val authCookie = AuthCookie(
            name = authCookieDTO.name,
            cookie = authCookieDTO.value,
            expiresTime = authCookieDTO.expires,
            customerGuid = customerDTO.customerGuid.toString()
        )
        login(authenticatedUser, authCookie)
    }

    suspend fun login(authenticatedUser: AuthenticatedUser, authCookie: AuthCookie) {
        customerDao.upsert(
            obj =
                authenticatedUser
                        .toRoomEntity()
                        .copy(
                            activeUser = true,
                            authCookie = AuthCookieEntity(authCookie.name, authCookie.cookie, authCookie.expiresTime)
                        ))
        // The upsert above also makes the collector in init emit, so the same cookie may be set
        // twice.
        setCookies(authCookie)
    }

    suspend fun logout(applicationContext: Context) {
        val mCustomerEntity = getLoggedInCustomerEntity()
        if (mCustomerEntity != null) {
            // Logging out only clears activeUser, so the customer row stays in the database.
            customerDao.update(mCustomerEntity.copy(activeUser = false))
        }
        // This removes every cookie, not only the auth cookie. The flag below is cleared without
        // waiting for the removal callback.
        CookieManager.getInstance().removeAllCookies { }
        _isCookieSet.value = false
        removeCredentials(applicationContext)
    }

    private suspend fun setCookies(authCookie: AuthCookie) {
        // The auth cookie is set for both the bare host and its "www." variant.
        val noWwwAuthCookieSet = setCookies(authCookie.cookie, "https://$baseHostName/")
        val wwwAuthCookieSet = setCookies(authCookie.cookie, "https://www.$baseHostName/")
        _isCookieSet.update { noWwwAuthCookieSet && wwwAuthCookieSet }
    }

    // Sets the cookie from the UI scope and resumes with whether it was accepted.
    private suspend fun setCookies(authCookie: String, url: String): Boolean {
        // The CookieManager call runs on uiScope, and the caller stays suspended until its
        // callback reports whether the cookie was accepted.
        return suspendCoroutine { continuation ->
            uiScope.launch {
                CookieManager
                    .getInstance()
                    .setCookie(url, ".customer_auth=$authCookie; Secure; HttpOnly") {
                        continuation.resume(it)
                    }
            }
        }
    }

    suspend fun saveCredentials(username: String, password: String, context: Context) {
        val sharedPreferences = EncryptedSharedPreferences.create(
            nonBioCredentialPrefs,
            mainKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val editor = sharedPreferences.edit()
        editor.putString("Username", username)
        editor.putString("Password", password)
        // apply writes asynchronously, so the function may return before the values are stored.
        editor.apply()
    }

    private suspend fun removeCredentials(context: Context) {
        // The file name and schemes match saveCredentials, so the same encrypted file is opened.
        val sharedPreferences = EncryptedSharedPreferences.create(
            nonBioCredentialPrefs,
            mainKeyAlias,
            context,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
        val editor = sharedPreferences.edit()
        editor.remove("Username")
        editor.remove("Password")
        editor.apply()
    }
}
