package com.fenvotor.android.myuhaul.core.network.error

import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ClientRequestExceptionBody
import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ServerResponseExceptionBody

sealed interface ApiResponseError {
    data class BadRequest(val errorBody: ClientRequestExceptionBody) : ApiResponseError {
        /**
         * Prefers the detail text and falls back to the title when detail is null.
         */
        fun getMessages(): String {
            return errorBody.detail ?: errorBody.title
        }
    }

    data class Unauthorized(val errorBody: ClientRequestExceptionBody) : ApiResponseError

    data class NotPermitted(val errorBody: ClientRequestExceptionBody) : ApiResponseError

    data class NotFound(val errorBody: ClientRequestExceptionBody) : ApiResponseError

    class ValidationError(val errorBody: ClientRequestExceptionBody) : ApiResponseError {

        /**
         * Null when the key is missing, its list is empty, or its first message is blank; later
         * messages are not checked.
         */
        fun extractValidationError(key: String): String? {
            return errorBody.errors?.get(key)?.firstOrNull()?.takeIf { it.isNotBlank() }
        }

        /**
         * Messages under one key are joined with no separator, then one newline per key: {email:
         * [a, b]} gives "- a- b\n". Null errors give an empty string.
         */
        fun getAllErrors(): String {
            val allErrors = StringBuilder()

            errorBody.errors?.forEach { (_, errors) ->
                errors.forEach { error ->
                    allErrors.append("- ").append(error)
                }
                allErrors.append("\n")
            }
            return allErrors.toString()
        }
    }

    data class ServerError(val errorBody: ServerResponseExceptionBody) : ApiResponseError

    data class Unknown(val exception: Exception) : ApiResponseError
}
