package com.fenvotor.android.myuhaul.core.network.authcookie.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

sealed class FullAuthCookieError {
    data object InvalidEmail : FullAuthCookieError()
    data object InvalidPassword : FullAuthCookieError()
    class ApiError(val err: UhiApiError) : FullAuthCookieError()
    data object UnknownResult : FullAuthCookieError()
}
