@file:JvmName("LoginErrorKt")

package com.fenvotor.android.myuhaul.core.network.customer.error

import com.cyvalia.network.error.UhiApiError

/**
 * Returns the narrow ApiError type, which still widens to LoginError.
 */
fun UhiApiError.toLoginError() : LoginError.ApiError {
    return LoginError.ApiError(this)
}
