package com.fenvotor.android.myuhaul.core.network.profile.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Sealed, so a `when` over it must handle every case; ApiError carries the underlying UhiApiError.
 */
sealed class GetProfileError {
    data object CustomerNotFound : GetProfileError()
    data object UnknownGetProfileError : GetProfileError()
    class ApiError(val err: UhiApiError) : GetProfileError()
}
