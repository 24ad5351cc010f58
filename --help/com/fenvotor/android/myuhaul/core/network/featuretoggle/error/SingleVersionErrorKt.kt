package com.fenvotor.android.myuhaul.core.network.featuretoggle.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Wraps this error unchanged, keeping the original reachable through err.
 */
fun UhiApiError.toSingleVersionError(): SingleVersionError.ApiError {
    return SingleVersionError.ApiError(this)
}
