package com.fenvotor.android.myuhaul.core.network.profile.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Sealed, so a `when` over it must cover all three cases.
 */
sealed class UpdatePaymentError {
    class ApiError(val err: UhiApiError) : UpdatePaymentError()
    object RetrievePaymentError : UpdatePaymentError()
    object UnknownUpdatePaymentError : UpdatePaymentError()
}
