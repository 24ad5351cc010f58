@file:JvmName("LoginViewModelKt")

package com.cyvalia.uh2.login

import androidx.lifecycle.MutableLiveData
import com.cyvalia.uh2.account.AccountInfo
import com.cyvalia.uh2.account.AccountManager
import com.cyvalia.uh2.models.authcookie.AuthCookieResponse
import com.cyvalia.uh2.repository.RealmHelper

/**
 * Maps each callback to a fresh AttemptLoginState. Callbacks must arrive on the main thread
 * because value is assigned directly.
 */
fun getLoginListenerGeneric(_loginListenerState: MutableLiveData<AttemptLoginState>) =
  object : AccountManager.LoginListener {
    override fun onLoginStarted() {
      _loginListenerState.value = AttemptLoginState(onLoginStarted = true)
    }

    override fun onLoginError() {
      _loginListenerState.value = AttemptLoginState(onLoginError = true)
    }

    override fun onLoginEmailError() {
      _loginListenerState.value = AttemptLoginState(onLoginEmailError = true)
    }

    override fun onLoginPasswordError(errorMessage: String) {
      _loginListenerState.value = AttemptLoginState(onLoginPwdError = errorMessage)
    }

    override fun onInitError() {
      _loginListenerState.value = AttemptLoginState(onInitError = true)
    }

    override fun onFetchContractError() {
      _loginListenerState.value = AttemptLoginState(onFetchContractError = true)
    }

    override fun onFetchContractCompleted() {
      _loginListenerState.value = AttemptLoginState(onFetchContractCompleted = true)
    }

    override fun onFailedLoginNoFeedback() {
      _loginListenerState.value = AttemptLoginState(onFailedLoginNoFeedback = true)
    }

    // Also clears the stored AccountInfo and AuthCookieResponse. Later fingerprint checks then
    // fail their registered-account test until an account is stored again.
    override fun onFingerprintError() {
      _loginListenerState.value = AttemptLoginState(onFingerprintError = true)
      RealmHelper<AccountInfo>(AccountInfo::class.java).clearData()
      RealmHelper<AuthCookieResponse>(AuthCookieResponse::class.java).clearData()
    }

    override fun onFailedLoginNotVerified() {
      _loginListenerState.value = AttemptLoginState(onFailedLoginNotVerified = true)
    }
  }
