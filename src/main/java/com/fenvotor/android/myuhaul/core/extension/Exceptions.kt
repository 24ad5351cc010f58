package com.fenvotor.android.myuhaul.core.extension

import C4.a_2
import C4.b_2
import C4.c_2

import Jj.body
import Jj.d_2

import Pj.ClientRequestException
import Pj.ServerResponseException

import Rl.r0_2

import android.util.Log

import com.fenvotor.android.myuhaul.core.component.R
import com.fenvotor.android.myuhaul.core.network.customer.error.LoginError
import com.fenvotor.android.myuhaul.core.network.customer.error.SendVerificationError
import com.fenvotor.android.myuhaul.core.network.error.ApiResponseError
import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ClientRequestExceptionBody
import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ServerResponseExceptionBody
import com.fenvotor.android.myuhaul.core.utils.showSnackBar
import com.cyvalia.mobileapi.customer.repo.CustomerRepoError
import com.cyvalia.mobileapi.umove.model.UMoveServiceError
import com.cyvalia.network.error.NoAuth
import com.cyvalia.network.error.UhiApiError

import ek.h_2

import kotlin.reflect.KClass

private const val TAG = "ApiResponseErrorHandler"

/**
 * Default handler to handle different possible error for API call.
 * If there are extra errors needed to be handled or overridden, can pass in a map of handlers
 * keyed by the [ApiResponseError] class. When the map holds the error's class, its handler is
 * invoked instead of [defaultHandler].
 * */
suspend fun UhiApiError.handleError(
    eventFlow: r0_2<Event>,
    handlers: Map<KClass<*>, ((apiResponseError: ApiResponseError) -> Boolean)?>? = null
) {
    // May suspend, because the response body is read during conversion.
    val apiResponseError = this.toApiResponseError()
    handlers?.let {
        // Once the map holds the class, [defaultHandler] is skipped even if the handler is null or
        // returns false.
        if (handlers.contains(apiResponseError::class)) {
            handlers[apiResponseError::class]?.invoke(apiResponseError)
            return
        }
    }
    defaultHandler(eventFlow, apiResponseError)
}

/**
 * Handle error for calling backend services related to customer
 */
suspend fun CustomerRepoError.handleError(
    eventFlow: r0_2<Event>,
    handlers: Map<KClass<*>, ((apiResponseError: ApiResponseError) -> Boolean)?>? = null
) {
    when (this) {
        is CustomerRepoError.ApiError -> {
            val apiResponseError = this.err.toApiResponseError()
            handlers?.let {
                // Unlike [UhiApiError.handleError], a missing or null handler, or one returning
                // false, falls through to [defaultHandler]. Only a true result ends handling here.
                if (it[apiResponseError::class]?.invoke(
                        apiResponseError
                    ) == true
                ) return
            }
            defaultHandler(eventFlow, apiResponseError)
        }

        // There is no API error to convert here, so [handlers] are not consulted.
        CustomerRepoError.NoLoggedInCustomerError -> {
            eventFlow.showSnackBar(R.string.please_login_first)
        }
    }
}

/**
 * Handle error for calling backend services related to UMove
 */
suspend fun UMoveServiceError.handleError(
    eventFlow: r0_2<Event>,
    handlers: Map<KClass<*>, ((apiResponseError: ApiResponseError) -> Boolean)?>? = null
) {
    when (this) {
        is UMoveServiceError.ApiError -> {
            val apiResponseError = this.err.toApiResponseError()
            handlers?.let {
                if (it[apiResponseError::class]?.invoke(
                        apiResponseError
                    ) == true
                ) return
            }
            defaultHandler(eventFlow, apiResponseError)
        }

        UMoveServiceError.NoLoggedInConsumerError -> eventFlow.showSnackBar(R.string.please_login_first)
    }
}


/**
 * Shows a snack bar message for the given [error].
 * */
suspend fun defaultHandler(eventFlow: r0_2<Event>, error: ApiResponseError) {
    when (error) {
        is ApiResponseError.BadRequest -> eventFlow.showSnackBar(error.messages)
        is ApiResponseError.NotPermitted -> eventFlow.showSnackBar(R.string.not_permitted)
        is ApiResponseError.Unauthorized -> eventFlow.showSnackBar(R.string.please_login_first)
        is ApiResponseError.ServerError -> {
            // Logs the whole body before showing anything, so details beyond the first message are
            // kept in the log.
            Log.e(TAG, error.errorBody.toString())
            // Shows the first detail message. An empty list or a null message falls back to the
            // generic server error string.
            error.errorBody.exceptionDetails.firstOrNull()?.message?.let {
                eventFlow.showSnackBar(it)
            } ?: kotlin.run {
                eventFlow.showSnackBar(R.string.server_error)
            }
        }
        is ApiResponseError.NotFound -> eventFlow.showSnackBar(R.string.resource_not_found)
        is ApiResponseError.Unknown -> {
            Log.e(TAG, "handleError: ", error.exception)
            eventFlow.showSnackBar(R.string.server_error)
        }
        is ApiResponseError.ValidationError -> eventFlow.showSnackBar(error.allErrors)
    }
}

suspend fun UhiApiError.toApiResponseError(): ApiResponseError {
    when (val exception = this.exception) {
        is ServerResponseException -> {
            // A body that fails to parse becomes Unknown carrying the original exception, not the
            // read failure.
            return when (val res = exception.asUhiError()) {
                is b_2 -> ApiResponseError.ServerError(res.a)
                is a_2 -> ApiResponseError.Unknown(exception)
            }
        }
        is ClientRequestException -> {
            // Both outcomes map to Unknown, so the parsed client body is never surfaced.
            return when (val res = exception.asUhiError()) {
                is b_2 -> ApiResponseError.Unknown(exception)
                is a_2 -> ApiResponseError.Unknown(exception)
            }
        }
        else -> return ApiResponseError.Unknown(exception)
    }
}

/**
 * Reads the response body, wrapping any failure while reading it.
 */
private suspend fun ServerResponseException.asUhiError(): c_2<ServerResponseExceptionBody, Exception> {
    // Every Exception thrown while reading ends up wrapped in a_2, so nothing escapes to the
    // caller.
    return try {
        b_2(this.response.body<ServerResponseExceptionBody>())
    } catch (she: h_2) {
        a_2(she)
    } catch (cfe: d_2) {
        a_2(cfe)
    } catch (e: Exception) {
        a_2(e)
    }
}

/**
 * Reads the response body, wrapping any failure while reading it.
 */
private suspend fun ClientRequestException.asUhiError(): c_2<ClientRequestExceptionBody, Exception> {
    return try {
        b_2(this.response.body<ClientRequestExceptionBody>())
    } catch (she: h_2) {
        a_2(she)
    } catch (cfe: d_2) {
        a_2(cfe)
    } catch (e: Exception) {
        a_2(e)
    }
}

/**
 * Only [NoAuth] maps to NoValidAuth. Every other error is wrapped unchanged.
 */
fun UhiApiError.toLoginError(): LoginError {
    return when (this) {
        is NoAuth -> LoginError.NoValidAuth
        else -> LoginError.ApiError(this)
    }
}

fun UhiApiError.toSendVerificationError(): SendVerificationError.ApiError {
    return SendVerificationError.ApiError(this)
}

fun String.toSuccessOrSendVerificationError(): c_2<String, SendVerificationError> {
    // The comparison includes the literal double quotes, so only that exact quoted text counts as
    // unsuccessful. Any other string, even an empty one, passes through as success.
    return if (this == "\"00000000-0000-0000-0000-000000000000\"") {
        a_2(SendVerificationError.Unsuccessful)
    } else {
        b_2(this)
    }
}
