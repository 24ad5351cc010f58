/*
 * Sorts exceptions thrown by network calls into the UhiApiError hierarchy. isApiError and
 * toUhiError classify one exception at a time. withApiError runs a suspending block through
 * withException and turns any failure other than cancellation into a typed Failure. For HTTP
 * failures, it also tries to decode the server's error body.
 */
package com.cyvalia.network.error

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import io.ktor.client.call.NoTransformationFoundException

import io.ktor.util.reflect.typeInfoImpl

import io.ktor.client.plugins.ResponseException

import kotlinx.serialization.SerializationException

import com.cyvalia.network.model.UhiNetworkError

import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.JsonConvertException

import io.ktor.util.reflect.TypeInfo

import java.io.IOException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException

import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlin.coroutines.cancellation.CancellationException

/**
 * Returns true for exactly the types toUhiError maps, so a true result means toUhiError will not
 * rethrow.
 */
internal fun Exception.isApiError(): Boolean = when (this) {
    // Connection error
    is UnresolvedAddressException,
    is UnknownHostException,
        // Connection error
    is IOException,
        // Http error
    is ResponseException,
        // Content error
    is JsonConvertException,
    is ContentConvertException,
    is SerializationException,
    is NoTransformationFoundException -> true
    else -> false
}

/**
 * UnknownHostException is an IOException, so it must come before the IOException branch to become
 * DnsError. Likewise JsonConvertException must come before ContentConvertException, or JSON
 * failures would become XMLConvertError. Any other type is rethrown unchanged.
 */
internal fun Exception.toUhiError(): UhiApiError =
    when (this) {
        // Connection error
        is UnresolvedAddressException,
        is UnknownHostException -> DnsError(this)
        // Connection error
        is IOException -> TimeOutError(this)
        // Http error
        is ResponseException -> HttpError(this)
        // Content error
        is JsonConvertException -> JsonConvertError(this)
        is ContentConvertException -> XMLConvertError(this)
        is SerializationException -> SerializationError(this)
        is NoTransformationFoundException -> NoTransformationFoundExceptionError(this)
        else -> throw this
    }

/**
 * Other exceptions never escape, because unmatched types fall through to UnknownError. The opt-in
 * covers the javaType call below.
 */
@OptIn(ExperimentalStdlibApi::class)
internal suspend fun <T: Any> withApiError(block: suspend () -> T): ApiResult<T, UhiApiError> =
    when (val apiResult = withException(block)) {
        is Success -> Success(apiResult.value)
        is Failure -> {
            val exception = apiResult.error
            // DisplayableException is checked first so its display text is kept. For example, an
            // IOException from the block becomes TimeOutError.
            val apiError = when (exception) {
                is DisplayableException -> DisplayableError(exception, exception.displayableError)
                // Connection error
                is UnresolvedAddressException,
                is UnknownHostException -> DnsError(exception)
                // Connection error
                is IOException -> TimeOutError(exception)
                // Http error
                is ResponseException -> {
                    // Read the server's error body; null when it cannot be parsed
                    val uhiNetworkError = try {
                        // The TypeInfo is built by hand so that body() can decode the response as
                        // UhiNetworkError.
                        val type = typeOf<UhiNetworkError>()
                        val typeInfo: TypeInfo = typeInfoImpl(type.javaType, UhiNetworkError::class, type)
                        exception.response.call.body(typeInfo) as UhiNetworkError
                    } catch (exception: Exception) {
                        // Any decoding failure leaves uhiNetworkError null, so HttpError.message
                        // falls back to the status.
                        null
                    }
                    HttpError(
                        exception = exception,
                        uhiNetworkError = uhiNetworkError
                    )
                }
                // Content error
                is JsonConvertException -> JsonConvertError(exception)
                is ContentConvertException -> XMLConvertError(exception)
                is SerializationException -> SerializationError(exception)
                is NoTransformationFoundException -> NoTransformationFoundExceptionError(exception)
                else -> com.cyvalia.network.error.UnknownError(exception)
            }
            Failure(apiError)
        }
    }

/**
 * CancellationException is rethrown before the general catch, so coroutine cancellation is not
 * reported as a Failure.
 */
internal suspend fun <T> withException(block: suspend () -> T): ApiResult<T, Exception> =
    try {
        Success(block.invoke())
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        Failure(exception)
    }
