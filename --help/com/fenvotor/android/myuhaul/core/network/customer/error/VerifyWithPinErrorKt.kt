@file:JvmName("VerifyWithPinErrorKt")

package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Returns the narrow ApiError type, which still widens to VerifyWithPinError.
 */
fun UhiApiError.toVerifyWithPinError() : VerifyWithPinError.ApiError {
    return VerifyWithPinError.ApiError(this)
}
