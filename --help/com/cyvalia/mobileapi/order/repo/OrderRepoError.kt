package com.cyvalia.mobileapi.order.repo

import com.cyvalia.network.error.UhiApiError

/**
 * Error payloads that the order repository puts inside Failure results.
 */
sealed class OrderRepoError {
    data object NoLoggedInCustomerError : OrderRepoError() {
        override fun toString(): String {
            return "NoLoggedInCustomerError"
        }
    }

    /**
     * Keeps the underlying API error so callers can inspect it.
     */
    data class ApiError(val err: UhiApiError) : OrderRepoError()
}

fun UhiApiError.toOrderRepoError(): OrderRepoError {
    return OrderRepoError.ApiError(this)
}
