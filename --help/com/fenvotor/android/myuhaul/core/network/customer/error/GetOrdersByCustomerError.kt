package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * ResultError has no payload; a failing call keeps its UhiApiError in ApiError.
 */
sealed class GetOrdersByCustomerError {
    class ApiError(val err: UhiApiError) : GetOrdersByCustomerError()
    data object ResultError : GetOrdersByCustomerError()
}
