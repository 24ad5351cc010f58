package com.cyvalia.mobileapi.common.error

import api.ApiResult
import api.Failure
import api.Success

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException

import com.cyvalia.network.error.JsonConvertError

import conversion.ParseException

import io.ktor.client.call.body

/**
 * Reads the response body as the error shape; only ParseException becomes a Failure, so any other
 * exception from body() still reaches the caller.
 */
suspend fun ClientRequestException.asUhiError(): ApiResult<ClientRequestExceptionBody> = try {
    val parsed = response.body<ClientRequestExceptionBody>()
    Success(parsed)
} catch (parseException: ParseException) {
    Failure(JsonConvertError(parseException))
}

suspend fun ServerResponseException.asUhiError(): ApiResult<ServerResponseException> = try {
    val parsed = response.body<ServerResponseException>()
    Success(parsed)
} catch (parseException: ParseException) {
    Failure(JsonConvertError(parseException))
}
