@file:JvmName("CreateProfileErrorKt")

package com.fenvotor.android.myuhaul.feature.login.model

import android.util.Log
import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ClientRequestExceptionBody
import com.cyvalia.network.error.UhiApiError
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import kotlin.coroutines.cancellation.CancellationException
import kotlin.text.contains

/**
 * These are matched as case-insensitive substrings of the response detail, not exact messages.
 */
private const val MATCH_EXISTING_CUSTOMER = "match an existing customer"
private const val EMAIL_ERROR_KEY = "email"
private const val PHONE_NUMBER_ERROR_KEY = "phone number"

suspend fun UhiApiError.toCreateProfileError(): CreateProfileError {
    // Client error means the service responded but did not successfully process the request.  This
    // can happen for a variety of reasons, such as invalid/missing information in the request sent
    // to the service.
    // Any other kind of exception is reported as a plain ApiError.
    val ktorException = when (exception) {
        is ClientRequestException -> exception as ClientRequestException
        else -> return CreateProfileError.ApiError(this)
    }
    val errorResponse = ktorException.response
    try {
        // Reading the body can throw if it does not fit ClientRequestExceptionBody. The catch
        // below turns that into ApiError.
        val errorBody = errorResponse.body<ClientRequestExceptionBody>()
        val statusCode = errorResponse.status.value
        // A 400 response is classified by its field errors or by its detail message; every other
        // status is a server error.
        return if (statusCode == 400) {
            // A null or empty errors list falls through to matching on the detail message.
            if (errorBody.errors?.isNotEmpty() == true) {
                CreateProfileError.ValidationError(errorBody)
            } else {
                // Check for specific error messages
                when {
                    // The order matters: a detail mentioning both phone number and email yields
                    // ExistingPhoneNumber.
                    containExistingPhoneNumberErrorMessage(errorBody) -> CreateProfileError.ExistingPhoneNumber(errorBody)
                    containExistingEmailErrorMessage(errorBody) -> CreateProfileError.ExistingEmailAddress(errorBody)
                    else -> CreateProfileError.ServerError(errorBody)
                }
            }
        } else {
            CreateProfileError.ServerError(errorBody)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Log.e("UhiApiError", "toCreateProfileError:", e)
        return CreateProfileError.ApiError(this)
    }
}

// --- Helper Functions ---
private fun containExistingEmailErrorMessage(errorBody: ClientRequestExceptionBody): Boolean {
    // Elvis binds tighter than &&, so a null detail gives false. Both substrings must be present.
    return errorBody.detail?.contains(MATCH_EXISTING_CUSTOMER, true) ?: false &&
            errorBody.detail?.contains(EMAIL_ERROR_KEY, true) ?: false
}

private fun containExistingPhoneNumberErrorMessage(errorBody: ClientRequestExceptionBody): Boolean {
    return errorBody.detail?.contains(MATCH_EXISTING_CUSTOMER, true) ?: false &&
            errorBody.detail?.contains(PHONE_NUMBER_ERROR_KEY, true) ?: false
}
