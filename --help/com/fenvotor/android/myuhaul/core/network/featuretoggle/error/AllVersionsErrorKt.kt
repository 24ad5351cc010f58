package com.fenvotor.android.myuhaul.core.network.featuretoggle.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

/**
 * Wraps this error unchanged; every API failure becomes the same ApiError case.
 */
fun UhiApiError.toFeatureValuesError(): AllVersionsError.ApiError {
    return AllVersionsError.ApiError(this)
}
