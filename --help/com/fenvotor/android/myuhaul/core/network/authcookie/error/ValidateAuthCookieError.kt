package com.fenvotor.android.myuhaul.core.network.authcookie.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Either the server judged the cookie invalid, or the API call itself failed.
 */
sealed class ValidateAuthCookieError {
    data object InvalidAuthCookie : ValidateAuthCookieError()
    class ApiError(val err: UhiApiError) : ValidateAuthCookieError()
}
