package com.fenvotor.android.myuhaul.core.network.profile.error

import com.fenvotor.android.myuhaul.core.network.error.UhiApiError

fun UhiApiError.toEditProfileError() = UpdateProfileError.ApiError(err = this)

/**
 * Both CustomerNotFound and UnknownGetProfileError become RetrieveProfileError; ApiError keeps its
 * wrapped err.
 */
fun GetProfileError.toUpdateProfileError(): UpdateProfileError = when (this) {
    is GetProfileError.CustomerNotFound -> UpdateProfileError.RetrieveProfileError
    is GetProfileError.ApiError -> UpdateProfileError.ApiError(err = this.err)
    GetProfileError.UnknownGetProfileError -> UpdateProfileError.RetrieveProfileError
}
