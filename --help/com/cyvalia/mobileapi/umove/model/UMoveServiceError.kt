package com.cyvalia.mobileapi.umove.model

import com.cyvalia.network.error.UhiApiError

/**
 * Sealed, so a when over these errors needs only these two branches.
 */
sealed class UMoveServiceError {
    data class ApiError(val err: UhiApiError) : UMoveServiceError()
    data object NoLoggedInConsumerError : UMoveServiceError() {
        override fun toString(): String = "NoLoggedInConsumerError"
    }
}
