package com.fenvotor.android.myuhaul.core.network.location

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.location.model.CoordinateDTO

/**
 * Both lookups return a list, so several or zero matches can come back.
 */
interface GeoCodeService {
    suspend fun geoCodeAddress(address: String): Either<UhiApiError, List<CoordinateDTO>>
    suspend fun reverseGeoCodeAddress(latitude: Double, longitude: Double): Either<UhiApiError, List<CoordinateDTO>>
}
