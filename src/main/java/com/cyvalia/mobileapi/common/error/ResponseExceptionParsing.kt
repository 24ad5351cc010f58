package com.cyvalia.mobileapi.common.error

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException

import com.cyvalia.network.error.JsonConvertError

import io.ktor.serialization.JsonConvertException

import io.ktor.client.call.body

/**
 * Reads the response body as the error shape; only JsonConvertException becomes a Failure, so any other
 * exception from body() still reaches the caller.
 */
suspend fun ClientRequestException.asUhiError(): ApiResult<ClientRequestExceptionBody, UhiApiError> = try {
    val parsed = response.body<ClientRequestExceptionBody>()
    Success(parsed)
} catch (parseException: JsonConvertException) {
    Failure(JsonConvertError(parseException))
}

suspend fun ServerResponseException.asUhiError(): ApiResult<ServerResponseExceptionBody, UhiApiError> = try {
    val parsed = response.body<ServerResponseExceptionBody>()
    Success(parsed)
} catch (parseException: JsonConvertException) {
    Failure(JsonConvertError(parseException))
}
