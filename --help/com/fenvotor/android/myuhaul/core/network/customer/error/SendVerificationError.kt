package com.fenvotor.android.myuhaul.core.network.customer.error

import com.cyvalia.network.error.UhiApiError

/**
 * toSuccessOrSendVerificationError produces Unsuccessful; ApiError wraps a UhiApiError.
 */
sealed class SendVerificationError {
    class ApiError(val err: UhiApiError) : SendVerificationError()
    data object Unsuccessful : SendVerificationError()
}
