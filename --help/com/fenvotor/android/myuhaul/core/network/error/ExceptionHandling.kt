package com.fenvotor.android.myuhaul.core.network.error

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import io.ktor.client.plugins.ResponseException
import io.ktor.serialization.ContentConvertException
import io.ktor.serialization.JsonConvertException
import java.io.IOException
import java.net.UnknownHostException
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerializationException

/**
 * Exceptions that toUhiError does not map are rethrown, so cancellation and other failures still
 * propagate instead of becoming Left.
 */
suspend fun <T> withApiError(block: suspend () -> T): Either<UhiApiError, T> =
    try {
        block().right()
    } catch (e: Exception) {
        e.toUhiError().left()
    }

// Whether this exception is one that toUhiError maps to a UhiApiError
fun Exception.isApiError(): Boolean =
    this is UnresolvedAddressException
            || this is UnknownHostException
            || this is IOException
            || this is ResponseException
            || this is JsonConvertException
            || this is ContentConvertException
            || this is SerializationException

/**
 * Order matters: UnknownHostException is an IOException and JsonConvertException is a
 * ContentConvertException, so moving the broader branch up would swallow the narrower one.
 */
fun Exception.toUhiError(): UhiApiError =
    when (this) {
        is UnresolvedAddressException -> DnsError(this)
        is UnknownHostException -> DnsError(this)
        is IOException -> TimeOutError(this)
        is ResponseException -> HttpError(this)
        is JsonConvertException -> JsonConvertError(this)
        is ContentConvertException -> XMLConvertError(this)
        is SerializationException -> SerializationError(this)
        else -> throw this
    }
