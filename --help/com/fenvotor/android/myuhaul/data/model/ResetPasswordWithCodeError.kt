package com.fenvotor.android.myuhaul.data.model

import com.fenvotor.android.myuhaul.core.network.nativeservice.auth.model.NativeResetPasswordResult
import com.fenvotor.android.myuhaul.core.network.nativeservice.error.ClientRequestExceptionBody
import com.cyvalia.network.error.UhiApiError

/**
 * Failure outcomes of a reset-password-with-code request.
 */
sealed interface ResetPasswordWithCodeError {
    data class ServerError(val errorBody: ClientRequestExceptionBody) : ResetPasswordWithCodeError
    data class BadRequest(val errorBody: ClientRequestExceptionBody) : ResetPasswordWithCodeError
    data class ValidationError(val errorBody: ClientRequestExceptionBody) : ResetPasswordWithCodeError
    /**
     * Holds the raw error when the exception carries no response body that can be read.
     */
    data class ApiError(val err: UhiApiError) : ResetPasswordWithCodeError


    data class FailedWithResult(val result: NativeResetPasswordResult) : ResetPasswordWithCodeError
}
