/*
 * Backs a login screen by publishing input checks, fingerprint results, secure customer fetches
 * and login listener events as separate LiveData streams. Each stream has a private mutable source
 * and a read-only public view, and each update posts a fresh state object with one field set.
 * Fingerprint and customer lookups both read the first stored AccountInfo through RealmHelper, so
 * they depend on an account having been saved earlier.
 */
package com.cyvalia.uh2.login

import android.app.Application
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvalia.uh2.account.AccountInfo
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.crypto.SyncCrypto
import com.cyvalia.uh2.crypto.api_23.SyncCryptoApi23Impl
import com.cyvalia.uh2.models.customer.Customer
import com.cyvalia.uh2.models.customer.GetCustomerByCustomerGuidRequest
import com.cyvalia.uh2.repository.RealmHelper
import com.cyvalia.uh2.services.ServiceGenerator
import com.cyvalia.uh2.services.interfaces.CustomerServiceInterface
import com.cyvalia.uh2.utils.GenUtils
import com.cyvalia.uh2.utils.PasswordUtil
import java.security.KeyStoreException
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class LoginViewModel(application: Application): AndroidViewModel(application) {

  private val _shouldEnableShortcuts: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val shouldEnableShortcuts:LiveData<Boolean> = _shouldEnableShortcuts
  private val _performSignInState: MutableLiveData<SignInState> = MutableLiveData<SignInState>()
  val performSignInState:LiveData<SignInState> = _performSignInState
  private val _isFpAuthed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val isFpAuthed:LiveData<Boolean> = _isFpAuthed
  private val _getSecureCustomerState: MutableLiveData<SecureCustomerState> =
    MutableLiveData<SecureCustomerState>()
  val secureCustomerState:LiveData<SecureCustomerState> = _getSecureCustomerState
  private val _loginListenerState: MutableLiveData<AttemptLoginState> =
    MutableLiveData<AttemptLoginState>()
  val loginListenerState:LiveData<AttemptLoginState> = _loginListenerState

  fun shouldEnableShortcuts(resultRedirect: String?) {
    // True only when signed in and the redirect is non-empty; a null or empty redirect gives
    // false.
    _shouldEnableShortcuts.value = AccountManager.getInstance()
        .isSignedIn && !resultRedirect.isNullOrEmpty()
  }

  fun performSignInValidation(
    accountInfo: String?,
    pwd: String?
  ) {
    // Checks run in order and the first match wins, so a blank email with a blank password yields
    // only isEmailEmpty. Account info passes if it is either a valid email or a parsable phone
    // number.
    _performSignInState.value = when {
      accountInfo.isNullOrEmpty() -> SignInState(isEmailEmpty = true)
      pwd.isNullOrEmpty() -> SignInState(isPwdEmpty = true)
      !GenUtils.isEmailValid(accountInfo) && GenUtils.extractValidPhoneNumber(accountInfo) == null -> SignInState(isEmailInvalid = true)
      !PasswordUtil.isPasswordValid(pwd) -> SignInState(isPwdInvalid = true)
      else -> SignInState(isSignInValid = true)

    }
  }

  fun onAuthenticated(
    cryptoObject: FingerprintManagerCompat.CryptoObject?,
    syncCrypto: SyncCrypto
  ) {
    var didTryEncrypt = false
    try {
      // Encryption is only tried with a non-null CryptoObject and the API 23 implementation;
      // otherwise, or on a KeyStoreException, didTryEncrypt stays false.
      if (cryptoObject != null && syncCrypto is SyncCryptoApi23Impl) {
        didTryEncrypt = syncCrypto.tryEncrypt(cryptoObject.cipher)
      }
    } catch (e: KeyStoreException) {
      e.printStackTrace()
    }
    val hasRegisteredAccount = RealmHelper(
      AccountInfo::class.java
    ).unmanagedFirstRecord != null
    // Authenticated only if encryption succeeded and an AccountInfo record exists.
    _isFpAuthed.value = didTryEncrypt && hasRegisteredAccount
  }

  fun getSecureCustomer(token: String) {
    val csi:CustomerServiceInterface = ServiceGenerator.provideCustomerService()
    val req:GetCustomerByCustomerGuidRequest = GetCustomerByCustomerGuidRequest()
    val ai:AccountInfo? = RealmHelper(
      AccountInfo::class.java
    ).unmanagedFirstRecord

    // Requires a stored AccountInfo; with none, the !! throws NullPointerException before any
    // request is made.
    req.customerGuid = ai!!.customerGuid
    req.authenticationGuid = ai.authGuid

    // The request runs on a new thread, but results come back on the main thread, where
    // LiveData.setValue must be called.
    csi.GetSecureCustomerByCustomerGuid(req, token).subscribeOn(Schedulers.newThread()).observeOn(
      AndroidSchedulers.mainThread()
    ).subscribe(object : Subscriber<Customer>() {
      override fun onCompleted() = Unit
      override fun onError(e: Throwable) {
        _getSecureCustomerState.value = SecureCustomerState(onError = true)
      }

      override fun onNext(customer: Customer) {
        AccountManager.getInstance().signOut()

        _getSecureCustomerState.value = SecureCustomerState(onNext = customer)
      }
    })
  }

  fun getLoginListener():AccountManager.LoginListener =
    getLoginListenerGeneric(_loginListenerState)
}
