package com.fenvotor.android.myuhaul.core.network.customer.error

import com.cyvalia.network.error.UhiApiError

/**
 * Only ApiError carries data; the other cases are singletons, so match them with is or ==.
 */
sealed class LoginError {
    data object PasswordNotSet : LoginError()
    data object InvalidEmail : LoginError()
    data object InvalidPassword : LoginError()
    data object AccountNotVerified : LoginError()
    data object AccountLocked : LoginError()
    data object UnknownAuthenticationError : LoginError()
    data object InvalidCredentials : LoginError()
    data object InvalidRecognizedDeviceToken : LoginError()
    data object RecognizedDeviceDoesNotContainCustomer : LoginError()
    data object NoValidAuth : LoginError()
    class ApiError(val err: UhiApiError) : LoginError()
}
