package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Outcomes of account creation; only ApiError carries data, a UhiApiError.
 */
sealed class CreateAccountError {
    data object UnknownAuthenticationError : CreateAccountError()
    class ApiError(val err: UhiApiError) : CreateAccountError()
}
