package com.fenvotor.android.myuhaul.core.network.authcookie.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

sealed class PartialAuthCookieError {
    data object InvalidCustomerGuid : PartialAuthCookieError()
    data object UnknownResult : PartialAuthCookieError()
    class ApiError(val err: UhiApiError) : PartialAuthCookieError()
}
