package com.fenvotor.android.myuhaul.feature.login.model

import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ClientRequestExceptionBody
import com.cyvalia.network.error.UhiApiError

sealed interface CreateProfileError {
    data object UnknownError : CreateProfileError

    /** The server returned an error response that is not one of the more specific cases. */
    data class ServerError(val errorBody: ClientRequestExceptionBody) : CreateProfileError

    /** The error is not a client request error, or its response body could not be read. */
    class ApiError(val err: UhiApiError) : CreateProfileError

    /** The server returned a 400 error code with the errors field having field errors.  */
    data class ValidationError(val errorBody: ClientRequestExceptionBody) : CreateProfileError

    /**
     * A 400 with no field errors whose detail mentions both an existing customer match and a phone
     * number. This is checked before the email case.
     */
    data class ExistingPhoneNumber(val errorBody: ClientRequestExceptionBody) : CreateProfileError

    /**
     * This is reached only when the detail names email but not a phone number, because the phone
     * check wins.
     */
    data class ExistingEmailAddress(val errorBody: ClientRequestExceptionBody) : CreateProfileError
}
