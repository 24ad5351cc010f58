package com.cyvalia.network

import com.cyvalia.network.error.UHIError

/**
 * Delivers a request's outcome: a wrapped response on success, otherwise a UHIError.
 */
interface UHICallback<T> {
    fun onSuccess(response: UHIResponse<T>)
    fun onFailure(error: UHIError)
}
