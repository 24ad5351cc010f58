package com.cyvalia.network

import com.cyvalia.network.error.UHIError

/**
 * Wrapper class to share the status and data between repositories and view models
 * that consume them.
 */
class UHIResult<T>(
    val status: UHIStatus,
    val data: T?,
    val error: UHIError?
) {

    /**
     * The factories fix the status. Only error() sets error, and success() always carries data.
     * loading() and error() may still carry data, which defaults to null.
     */
    companion object {

        /**
         * Creates a [UHIResult] object with `SUCCESS` status and [data] of type [T].
         */
        fun <T> success(data: T) = UHIResult(UHIStatus.SUCCESS, data, null)

        /**
         * Creates a [UHIResult] object with `ERROR` status, a user friendly [error] message of type [UHIError]
         * and optional [data] of type [T].
         */
        fun <T> error(error: UHIError, data: T? = null) = UHIResult(UHIStatus.ERROR, data, error)

        /**
         * Creates a [UHIResult] object with `LOADING` status and optional [data] of type [T].
         */
        fun <T> loading(data: T? = null) = UHIResult(UHIStatus.LOADING, data, null)
    }
}
