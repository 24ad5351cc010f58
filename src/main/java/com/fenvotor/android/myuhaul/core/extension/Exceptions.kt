/*
 * Turns failed API calls into messages shown to the user in a snack bar. A raw UhiApiError is
 * first sorted by toApiResponseError, which reads the Ktor error response body and the HTTP status
 * into an ApiResponseError subtype. The three handleError extensions then let a caller-supplied
 * map, keyed by that subtype's class, take over before defaultHandler picks a message. Messages go
 * into a shared MutableStateFlow as UiEvent.ShowSnackBar, and the `in` projection lets a flow of
 * any supertype be passed. Small helpers map errors and a response string onto login and
 * verification results.
 */
package com.fenvotor.android.myuhaul.core.extension

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success

import io.ktor.client.call.body
import io.ktor.client.call.NoTransformationFoundException

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.ServerResponseException

import kotlinx.coroutines.flow.MutableStateFlow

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

import io.ktor.serialization.JsonConvertException
import com.fenvotor.android.myuhaul.core.utils.UiEvent

import kotlin.reflect.KClass

/**
 * Log tag for the server-error and unknown-error branches of defaultHandler.
 */
private const val TAG = "ApiResponseErrorHandler"

/**
 * Default handler to handle different possible error for API call.
 * If there are extra errors needed to be handled or overridden, can pass in a map of handlers
 * keyed by the [ApiResponseError] class. When the map holds the error's class, its handler is
 * invoked instead of [defaultHandler].
 * */
suspend fun UhiApiError.handleError(
    eventFlow: MutableStateFlow<in UiEvent.ShowSnackBar>,
    handlers: Map<KClass<*>, ((apiResponseError: ApiResponseError) -> Boolean)?>? = null
) {
    // Sorting the error suspends because it may have to read the response body.
    val apiResponseError = this.toApiResponseError()
    // Here a matching key alone decides the outcome. The handler's Boolean is ignored, and the
    // function returns even when the mapped value is null, so defaultHandler never runs for a
    // class present in the map.
    handlers?.let {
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
    eventFlow: MutableStateFlow<in UiEvent.ShowSnackBar>,
    handlers: Map<KClass<*>, ((apiResponseError: ApiResponseError) -> Boolean)?>? = null
) {
    when (this) {
        is CustomerRepoError.ApiError -> {
            val apiResponseError = this.err.toApiResponseError()
            handlers?.let {
                // Unlike the UhiApiError overload, a handler must return true to stop here. A
                // false result, a null entry or a missing key all fall through to defaultHandler.
                if (it[apiResponseError::class]?.invoke(
                        apiResponseError
                    ) == true
                ) return
            }
            defaultHandler(eventFlow, apiResponseError)
        }

        // No request was made, so the user is only asked to log in.
        CustomerRepoError.NoLoggedInCustomerError -> {
            eventFlow.showSnackBar(R.string.please_login_first)
        }
    }
}

/**
 * Handle error for calling backend services related to UMove
 */
suspend fun UMoveServiceError.handleError(
    eventFlow: MutableStateFlow<in UiEvent.ShowSnackBar>,
    handlers: Map<KClass<*>, ((apiResponseError: ApiResponseError) -> Boolean)?>? = null
) {
    when (this) {
        is UMoveServiceError.ApiError -> {
            val apiResponseError = this.err.toApiResponseError()
            handlers?.let {
                // Same rule as the customer overload: only a true result from the handler
                // suppresses defaultHandler.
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
suspend fun defaultHandler(eventFlow: MutableStateFlow<in UiEvent.ShowSnackBar>, error: ApiResponseError) {
    // BadRequest and ValidationError show text built from the parsed error body. The other
    // branches use fixed string resources, apart from a detail message the server may supply.
    when (error) {
        is ApiResponseError.BadRequest -> eventFlow.showSnackBar(error.getMessages())
        is ApiResponseError.NotPermitted -> eventFlow.showSnackBar(R.string.not_permitted)
        is ApiResponseError.Unauthorized -> eventFlow.showSnackBar(R.string.please_login_first)
        is ApiResponseError.ServerError -> {
            // The full body is logged, while the user sees at most its first detail.
            Log.e(TAG, error.errorBody.toString())
            // Shows the first exception detail's message. With no details or a null message, it
            // falls back to the generic server_error text.
            error.errorBody.exceptionDetails.firstOrNull()?.message?.let {
                eventFlow.showSnackBar(it)
            } ?: kotlin.run {
                eventFlow.showSnackBar(R.string.server_error)
            }
        }
        is ApiResponseError.NotFound -> eventFlow.showSnackBar(R.string.resource_not_found)
        is ApiResponseError.Unknown -> {
            // The throwable is passed to Log.e so its stack trace is kept. The user sees only the
            // generic message.
            Log.e(TAG, "handleError: ", error.exception)
            eventFlow.showSnackBar(R.string.server_error)
        }
        is ApiResponseError.ValidationError -> eventFlow.showSnackBar(error.getAllErrors())
    }
}

/**
 * Maps by exception type. A ServerResponseException becomes ServerError, a ClientRequestException
 * is split by status, and any other exception becomes Unknown. A body that cannot be read yields
 * Unknown carrying the original exception.
 */
suspend fun UhiApiError.toApiResponseError(): ApiResponseError {
    when (val exception = this.exception) {
        is ServerResponseException -> {
            return when (val res = exception.asUhiError()) {
                is Success -> ApiResponseError.ServerError(res.value)
                is Failure -> ApiResponseError.Unknown(exception)
            }
        }
        is ClientRequestException -> {
            // A parsed body is told apart by the response status (a 400 with field errors is a
            // validation error); other statuses and a body that fails to parse become Unknown.
            return when (val res = exception.asUhiError()) {
                is Success -> when (exception.response.status.value) {
                    // For example, a 400 whose body has errors = null or [] becomes BadRequest,
                    // shown through getMessages. One with at least one entry becomes
                    // ValidationError, shown through getAllErrors.
                    400 -> if (res.value.errors.isNullOrEmpty()) ApiResponseError.BadRequest(res.value) else ApiResponseError.ValidationError(res.value)
                    // The 401, 403 and 404 cases each keep the parsed body for the handler.
                    401 -> ApiResponseError.Unauthorized(res.value)
                    403 -> ApiResponseError.NotPermitted(res.value)
                    404 -> ApiResponseError.NotFound(res.value)
                    else -> ApiResponseError.Unknown(exception)
                }
                is Failure -> ApiResponseError.Unknown(exception)
            }
        }
        else -> return ApiResponseError.Unknown(exception)
    }
}

/**
 * Reads the response body, wrapping any failure while reading it.
 */
private suspend fun ServerResponseException.asUhiError(): ApiResult<ServerResponseExceptionBody, Exception> {
    // Every Exception thrown while reading ends up wrapped in Failure, so nothing escapes to the
    // caller.
    return try {
        // Malformed JSON surfaces as JsonConvertException and a missing converter as
        // NoTransformationFoundException. Both of these, like any other Exception, become Failure.
        Success(this.response.body<ServerResponseExceptionBody>())
    } catch (she: JsonConvertException) {
        Failure(she)
    } catch (cfe: NoTransformationFoundException) {
        Failure(cfe)
    } catch (e: Exception) {
        Failure(e)
    }
}

/**
 * Reads the response body, wrapping any failure while reading it.
 */
private suspend fun ClientRequestException.asUhiError(): ApiResult<ClientRequestExceptionBody, Exception> {
    // Same shape as the server overload, but typed to ClientRequestExceptionBody. Every catch ends
    // in Failure, so errors while reading the body never propagate.
    return try {
        Success(this.response.body<ClientRequestExceptionBody>())
    } catch (she: JsonConvertException) {
        Failure(she)
    } catch (cfe: NoTransformationFoundException) {
        Failure(cfe)
    } catch (e: Exception) {
        Failure(e)
    }
}

/**
 * NoAuth maps to NoValidAuth, and any other error is kept whole inside LoginError.ApiError.
 */
fun UhiApiError.toLoginError(): LoginError {
    return when (this) {
        is NoAuth -> LoginError.NoValidAuth
        else -> LoginError.ApiError(this)
    }
}

/**
 * Always wraps the error and never yields another SendVerificationError case.
 */
fun UhiApiError.toSendVerificationError(): SendVerificationError.ApiError {
    return SendVerificationError.ApiError(this)
}

/**
 * The whole string, surrounding quote characters included, is compared with one fixed literal. An
 * exact match becomes Failure(Unsuccessful), and every other string passes through unchanged as
 * Success.
 */
fun String.toSuccessOrSendVerificationError(): ApiResult<String, SendVerificationError> {
    return if (this == "\"00000000-0000-0000-0000-000000000000\"") {
        Failure(SendVerificationError.Unsuccessful)
    } else {
        Success(this)
    }
}
