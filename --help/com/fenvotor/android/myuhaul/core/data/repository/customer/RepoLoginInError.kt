package com.fenvotor.android.myuhaul.core.data.repository.customer

import com.fenvotor.android.myuhaul.core.network.authcookie.error.FullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError

/**
 * VerifyLoginError and CreateCookieError wrap the underlying network error, while MissingCreds
 * carries no reason.
 */
sealed class RepoLoginInError {
    data object MissingCreds: RepoLoginInError()
    class VerifyLoginError(val reason: LoginError) : RepoLoginInError()
    class CreateCookieError(val reason: FullAuthCookieError) : RepoLoginInError()
}
