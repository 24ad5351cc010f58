package com.cyvalia.mobileapi.locationfinder

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.model.UhiEntityCode

/**
 * Both lookups return ApiResult. The found data, a List<LocationDTO> for searches or one
 * LocationDTO for an entity lookup, travels inside that result instead of being the return type.
 */
interface LocationFinderService {
    /**
     * Searches for locations within a specified geographic area defined by latitude, longitude, and radius in miles.
     * Optionally filters results based on the provided service IDs.
     *
     * @param latitude The latitude coordinate around which to search for locations.
     * @param longitude The longitude coordinate around which to search for locations.
     * @param radiusInMiles The radius in miles from the specified latitude and longitude in which to search for locations.
     * @param serviceIds List of service IDs to filter the location search results.
     * @param isOnlyFenvotorOwned Return only Fenvotor owned locations. Default false.
     * @return A result indicating success or failure, containing the list of found locations [LocationDTO].
     */
    suspend fun searchNearbyLocations(
        latitude: Double,
        longitude: Double,
        radiusInMiles: Int,
        serviceIds: List<ServiceId>,
        isOnlyFenvotorOwned: Boolean = false
    ): ApiResult<List<LocationDTO>, UhiApiError>

    /**
     * Searches for details of a specific location based on its unique location number.
     *
     * @param entityCode The [UhiEntityCode] of the location.
     * @return A result containing details of the searched location [LocationDTO].
     */
    suspend fun searchLocationByEntityNumber(entityCode: UhiEntityCode): ApiResult<LocationDTO, UhiApiError>
}
