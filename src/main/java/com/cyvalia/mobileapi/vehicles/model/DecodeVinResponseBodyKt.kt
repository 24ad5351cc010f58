@file:JvmName("DecodeVinResponseBodyKt")

package com.cyvalia.mobileapi.vehicles.model

import api.ApiResult
import api.Failure
import api.Success
import com.cyvalia.mobileapi.vehicles.error.DecodeVinUhiError

internal fun DecodeVinResponseBody.toDomainOrError() : ApiResult<DecodeVinResult> {
    return when {
        // Only a Count of exactly one succeeds; every other count returns a failure.
        count == 1 -> Success(results.single())
        else -> Failure(DecodeVinUhiError.MoreThanOneResult)
    }
}
