/*
 * A two-case result type with helpers that read, chain or recover from a result without a when at
 * each call site.
 */
package com.cyvalia.network.api

/**
 * Outcome of a service call: Success carries the value, Failure the error (withApiError gives
 * a UhiApiError).
 */
sealed class ApiResult<out T, out E> {
    data class Success<out T>(val value: T) : ApiResult<T, Nothing>()

    data class Failure<out E>(val error: E) : ApiResult<Nothing, E>()

    fun getOrNull(): T? = (this as? Success)?.value

    inline fun onSuccess(action: (T) -> Unit): ApiResult<T, E> {
        if (this is Success) action(value)
        return this
    }

    inline fun onFailure(action: (E) -> Unit): ApiResult<T, E> {
        if (this is Failure) action(error)
        return this
    }

    /**
     * A Failure is returned as it is: its Nothing value type already makes it an ApiResult of any
     * R.
     */
    inline fun <R> map(transform: (T) -> R): ApiResult<R, E> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    inline fun getOrElse(onFailure: (E) -> @UnsafeVariance T): T = when (this) {
        is Success -> value
        is Failure -> onFailure(error)
    }
}
