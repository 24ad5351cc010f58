package com.fenvotor.android.myuhaul.core.network.profile.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Wraps this error as-is, so the original API details reach the caller.
 */
fun UhiApiError.toGetProfileError() = GetProfileError.ApiError(err = this)
