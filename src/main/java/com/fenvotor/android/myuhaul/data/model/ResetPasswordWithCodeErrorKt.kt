/*
 * Turns a failed password-reset API call into a ResetPasswordWithCodeError by reading the HTTP
 * response body and status. Status 400 is split by what the body contains, and every other status
 * becomes ServerError.
 */
package com.fenvotor.android.myuhaul.data.model

import android.util.Log
import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ClientRequestExceptionBody
import com.cyvalia.network.error.UhiApiError
import io.ktor.client.call.body
import io.ktor.client.plugins.ResponseException
import kotlin.coroutines.cancellation.CancellationException

suspend fun UhiApiError.toResetPasswordError(): ResetPasswordWithCodeError {
    val ex = exception
    // Only a ResponseException carries a response to parse; any other exception is wrapped unchanged.
    if (ex !is ResponseException) return ResetPasswordWithCodeError.ApiError(this)
    val response = ex.response

    return try {
        // Parsing can throw, for example on a body that is not the expected shape. The Throwable
        // catch then falls back to ApiError.
        val body = response.body<ClientRequestExceptionBody>()
        val status = response.status.value

        when {
            status == 400 -> {
                // Field errors mean validation failed; a detail message alone is a plain bad request
                when {
                    // A null list and an empty list both count as no field errors, so either falls
                    // through to the detail check.
                    !body.errors.isNullOrEmpty() -> ResetPasswordWithCodeError.ValidationError(body)
                    !body.detail.isNullOrBlank() -> ResetPasswordWithCodeError.BadRequest(body)
                    else -> ResetPasswordWithCodeError.ServerError(body)
                }
            }

            // A 500 and any other status, such as 404, give the same ServerError with the parsed
            // body.
            status == 500 -> {
                ResetPasswordWithCodeError.ServerError(body)
            }

            else -> {
                ResetPasswordWithCodeError.ServerError(body)
            }
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being swallowed by the
        // Throwable catch below.
        throw e
    } catch (e: Throwable) {
        Log.e("ResetPasswordError", "toCreateProfileError:", e)
        ResetPasswordWithCodeError.ApiError(this)
    }
}
