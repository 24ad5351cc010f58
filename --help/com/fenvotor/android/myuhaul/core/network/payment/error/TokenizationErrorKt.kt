package com.fenvotor.android.myuhaul.core.network.payment.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Wraps the error unchanged so callers deal with one TokenizationError type.
 */
fun UhiApiError.toTokenizationError() = TokenizationError.ApiError(this)
