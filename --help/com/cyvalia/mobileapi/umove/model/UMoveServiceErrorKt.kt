@file:JvmName("UMoveServiceErrorKt")

package com.cyvalia.mobileapi.umove.model

import com.cyvalia.network.error.UhiApiError

/**
 * Always wraps the error as ApiError and never yields NoLoggedInConsumerError.
 */
fun UhiApiError.toUMoveServiceError(): UMoveServiceError {
    return UMoveServiceError.ApiError(this)
}
