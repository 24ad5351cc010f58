package com.fenvotor.android.myuhaul.core.data.repository.customer

/**
 * Init marks a pending request; Success or Cancel replaces it once.
 */
sealed class LoginResult {
    data object Init : LoginResult()
    data class Success(val type: LoginSuccessType) : LoginResult()
    data class Cancel(val type: LoginCancelType) : LoginResult()
}
