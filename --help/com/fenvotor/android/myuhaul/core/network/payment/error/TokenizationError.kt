package com.fenvotor.android.myuhaul.core.network.payment.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * The first three come from checks on the returned token; ApiError wraps a UhiApiError.
 */
sealed class TokenizationError {
    data object EmptyToken: TokenizationError()
    data object PrefixDoesNotMatch: TokenizationError()
    data object SuffixDoesNotMatch: TokenizationError()
    data class ApiError(val err: UhiApiError): TokenizationError()
}
