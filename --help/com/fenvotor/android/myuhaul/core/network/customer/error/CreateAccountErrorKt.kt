@file:JvmName("CreateAccountErrorKt")

package com.fenvotor.android.myuhaul.core.network.customer.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Returns the narrow ApiError type, which still widens to CreateAccountError.
 */
fun UhiApiError.toCreateAccountError(): CreateAccountError.ApiError {
    return CreateAccountError.ApiError(this)
}
