@file:JvmName("GetOrdersByCustomerErrorKt")

package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Returns the narrow ApiError type, which still widens to GetOrdersByCustomerError.
 */
fun UhiApiError.toGetOrdersByCustomerError() : GetOrdersByCustomerError.ApiError {
    return GetOrdersByCustomerError.ApiError(this)
}
