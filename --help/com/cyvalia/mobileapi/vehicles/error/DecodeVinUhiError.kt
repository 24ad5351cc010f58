package com.cyvalia.mobileapi.vehicles.error

import com.cyvalia.network.error.UhiApiError

/**
 * VIN decode failures: a wrapped UhiApiError, or MoreThanOneResult.
 */
sealed class DecodeVinUhiError {
    data class ApiError(val err: UhiApiError) : DecodeVinUhiError()
    data object MoreThanOneResult : DecodeVinUhiError()
}
