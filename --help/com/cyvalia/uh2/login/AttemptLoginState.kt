package com.cyvalia.uh2.login

/**
 * The listener sets exactly one field per event. onLoginPwdError carries the error message instead
 * of a flag.
 */
data class AttemptLoginState(
  val onLoginStarted:Boolean = false,
    val onLoginError:Boolean = false,
    val onLoginEmailError:Boolean = false,
    val onLoginPwdError:String? = null,
    val onInitError:Boolean = false,
    val onFetchContractError:Boolean = false,
    val onFetchContractCompleted:Boolean = false,
    val onFailedLoginNoFeedback:Boolean = false,
    val onFailedLoginNotVerified:Boolean = false,
    val onFingerprintError:Boolean = false
)
