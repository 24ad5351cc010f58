@file:JvmName("DecodeVinResponseBodyKt")

package com.cyvalia.mobileapi.vehicles.model

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.cyvalia.mobileapi.vehicles.error.DecodeVinUhiError

internal fun DecodeVinResponseBody.toDomainOrError() : ApiResult<DecodeVinResult, DecodeVinUhiError> {
    return when {
        // Only a Count of exactly one succeeds; every other count returns a failure.
        count == 1 -> Success(results.single())
        else -> Failure(DecodeVinUhiError.MoreThanOneResult)
    }
}
