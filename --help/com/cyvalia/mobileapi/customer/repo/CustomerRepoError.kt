package com.cyvalia.mobileapi.customer.repo

import com.cyvalia.network.error.UhiApiError

sealed class CustomerRepoError {
    abstract val exception: Throwable
    abstract val logMessage: String?

    data class ApiError(val err: UhiApiError) : CustomerRepoError() {
        // Null when the wrapped exception carries no message, which is why logMessage is nullable.
        override val logMessage = err.exception.message
        override val exception: Throwable = err.exception
    }

    data object NoLoggedInCustomerError : CustomerRepoError() {
        override val logMessage = "Customer not found"
        /**
         * Created once, since this case is a singleton.
         */
        override val exception: Throwable = IllegalStateException(logMessage)
    }
}
