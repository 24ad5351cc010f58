@file:JvmName("VerifyPinForCustomerErrorKt")

package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Returns the narrow ApiError type, which still widens to VerifyPinForCustomerError.
 */
fun UhiApiError.toVerifyPinForCustomerError() : VerifyPinForCustomerError.ApiError {
    return VerifyPinForCustomerError.ApiError(this)
}
