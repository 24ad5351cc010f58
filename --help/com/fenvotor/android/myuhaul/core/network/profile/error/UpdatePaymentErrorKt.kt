package com.fenvotor.android.myuhaul.core.network.profile.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Wraps this error as-is in UpdatePaymentError.ApiError; nothing is mapped or dropped.
 */
fun UhiApiError.toUpdatePaymentError() = UpdatePaymentError.ApiError(err = this)
