/*
 * Holds the state for the sign-in information screen. On creation it looks up the logged-in
 * customer and fetches their profile, which supplies the first phone number and the first email.
 * sendVerificationCode relies on that load having already set the customer GUID. It reports its
 * outcome through a snack bar message that clears itself after two seconds. The biometric flag is
 * read from and written to encrypted preferences directly.
 */
package com.fenvotor.android.myuhaul.profile.screen.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenvotor.android.myuhaul.core.network.error.exception
import com.fenvotor.android.myuhaul.core.network.login.LoginService
import com.fenvotor.android.myuhaul.core.network.profile.ProfileService
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.fenvotor.android.myuhaul.local.CustomerManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@HiltViewModel
class SignInInfoViewModel @Inject constructor(
    private val customerManager: CustomerManager,
    private val profileService: ProfileService,
    private val loginService: LoginService,
    private val iEncryptedSharedPreferences: IEncryptedSharedPreferences,
) : ViewModel() {
    /**
     * Phone and email stay null until the profile request succeeds and the matching list is
     * non-empty; the public properties expose these same mutable flows.
     */
    private val _phone = MutableStateFlow<String?>(null)
    val phone = _phone
    private val _email = MutableStateFlow<String?>(null)
    val email = _email

    private val _customerGuid = MutableStateFlow<UUID?>(null)
    val customerGuid = _customerGuid

    private val _isVerificationCodeSent = MutableStateFlow<Boolean>(false)
    val isVerificationCodeSent = _isVerificationCodeSent

    private val _snackBarMessage = MutableStateFlow<String?>(null)
    val snackBarMessage = _snackBarMessage
    
    init {
        fetchUsername()
    }

    /**
     * Returns without setting anything when no customer is logged in. A failed profile request is
     * ignored, which leaves the GUID set but phone and email null.
     */
    private fun fetchUsername() = viewModelScope.launch {
        val customer = customerManager.getLoggedInCustomer() ?: return@launch
        _customerGuid.value = customer.customerGuid
        profileService.getProfile(customer.customerGuid, customer.authenticationGuid)
            .onRight { profile ->
                if (profile.phones.isNotEmpty()) {
                    _phone.value = profile.phones[0].number
                }
                if (profile.emailAddresses.isNotEmpty()) {
                    _email.value = profile.emailAddresses[0].email
                }
            }
    }
    fun sendVerificationCode() = viewModelScope.launch {
        // Does nothing until fetchUsername has stored the GUID, for example if called before that
        // launch finishes or with no logged-in customer.
        val customerGuid = customerGuid.value ?: return@launch
        // The phone number is preferred as the username; the email is used only when no phone was
        // loaded, and an empty string is sent when neither was.
        val username = _phone.value ?: _email.value ?: ""
        loginService.sendPasswordResetCode(customerGuid, username)
            .onRight { success ->
                _isVerificationCodeSent.value = success
                // The sent flag mirrors each result, so a false response turns it back off even
                // after an earlier success.
                if (success) {
                    showSnackBar("Successfully send code")
                } else {
                    showSnackBar("Fail to send OTP code, try later")
                }
            }
            .onLeft { apiError ->
                showSnackBar(apiError.exception.message)
            }
    }

    /**
     * Suspends the calling coroutine for two seconds, so the launching job stays active until the
     * message is reset to null.
     */
    private suspend fun showSnackBar(message: String?) {
        _snackBarMessage.value = message
        delay(2.toDuration(DurationUnit.SECONDS))
        _snackBarMessage.value = null
    }

    /**
     * Written under the HAS_BIOMETRIC key, which is the same key hasUserBiometric reads back.
     */
    fun setUserBiometric(hasBiometric: Boolean) {
        iEncryptedSharedPreferences.setBoolean(HAS_BIOMETRIC, hasBiometric)
    }

    /**
     * The value returned for a key that was never set is decided by
     * IEncryptedSharedPreferences.getBoolean.
     */
    fun hasUserBiometric(): Boolean {
        return iEncryptedSharedPreferences.getBoolean(HAS_BIOMETRIC)
    }
    
    companion object {
        private const val HAS_BIOMETRIC = "has_biometric"
    }
}
