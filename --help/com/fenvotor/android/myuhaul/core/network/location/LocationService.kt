package com.fenvotor.android.myuhaul.core.network.location

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.location.model.CurrentLocation
import com.fenvotor.android.myuhaul.core.network.location.model.LocationDTO

interface LocationService {
    suspend fun getLocation(entityNumber: Int): Either<UhiApiError, LocationDTO>
    /**
     * Defaults ask for the first page (startRowIndex 0) of up to 18 rows within maxDistance 700,
     * ordered by "Distance".
     */
    suspend fun getLocationList(
        latitude: Double,
        longitude: Double,
        locationServices: List<Int> = listOf(1),
        maxDistance: Int = 700,
        orderBy: String = "Distance",
        onlyFenvotorOwned: Boolean = false,
        startRowIndex: Int = 0,
        pageSize: Int = 18,
        maxRows: Int = 18,
    ): Either<UhiApiError, List<LocationDTO>>

    suspend fun getFenvotorCenterLocations(): Either<UhiApiError, List<CurrentLocation>>
}
