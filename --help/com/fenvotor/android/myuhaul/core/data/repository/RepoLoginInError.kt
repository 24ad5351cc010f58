package com.fenvotor.android.myuhaul.core.data.repository

import com.fenvotor.android.myuhaul.core.network.authcookie.error.FullAuthCookieError
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError

/**
 * Records which step failed. VerifyLoginError means no cookie was requested. CreateCookieError
 * means the password was accepted but the cookie call failed.
 */
sealed class RepoLoginInError {
    /**
     * Error created with the response from a call to [CustomerService.loginWithPassword].
     */
    class VerifyLoginError(val reason: LoginError) : RepoLoginInError()

    /**
     * Error created with the response from a call to [AuthCookieService.createFullAuthCookie].
     */
    class CreateCookieError(val reason: FullAuthCookieError) : RepoLoginInError()
}
