package com.fenvotor.android.myuhaul.core.network.authcookie.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

sealed class RefreshAuthCookieError {
    data object InvalidAuthCookie : RefreshAuthCookieError()
    data object UnknownResult : RefreshAuthCookieError()
    class ApiError(val err: UhiApiError) : RefreshAuthCookieError()
}
