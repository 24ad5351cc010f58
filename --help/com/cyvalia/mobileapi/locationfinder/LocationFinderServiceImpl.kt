package com.cyvalia.mobileapi.locationfinder

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.mobileapi.locationfinder.model.LocationDTO
import com.cyvalia.mobileapi.locationfinder.model.LocationRequestBody
import com.cyvalia.mobileapi.locationfinder.model.ServiceId
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.UhiEntityCode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import com.cyvalia.mobileapi.common.setCookie

internal class LocationFinderServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val nativeServiceCustomerProvider: NativeServiceCustomerProvider,
) : LocationFinderService {
    /**
     * Derived once, on first use, from the injected client, so settings added here stay off the
     * shared httpClient.
     */
    private val client: HttpClient by lazy {
        httpClient.config {
            defaultRequest {
                url(config.baseUrl + BASE_URL_LOCATION_FINDER)
                contentType(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", config.apiKey)
                    append("Audit-DataAccess-Request-SessionId", config.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
                    append("Audit-DataAccess-Request-AppVersion", config.appVersion)
                    append("Audit-DataAccess-Request-AppId", config.appId)
                    append("Time-Zone", config.timeZone)
                }

                // The defaultRequest block runs for each request, so the cookie follows whoever is
                // logged in at call time. No customer means no cookie is sent.
                val nativeServiceCustomer =
                    nativeServiceCustomerProvider.loggedInCustomer.value
                // Attach the logged-in customer's cookie, if any
                nativeServiceCustomer?.let { setCookie(it.cookie) }
            }
        }
    }

    override suspend fun searchNearbyLocations(
        latitude: Double,
        longitude: Double,
        radiusInMiles: Int,
        serviceIds: List<ServiceId>,
        isOnlyFenvotorOwned: Boolean
    ): ApiResult<List<LocationDTO>, UhiApiError> = withApiError {
        // Relative path, resolved under the default URL ending in LocationFinder/.
        client.post("Search") {
            // The version header is set per call, not among the default headers.
            headers { append("X-Version", "2.0") }
            setBody(
                LocationRequestBody(
                    latitude = latitude,
                    longitude = longitude,
                    radiusInMiles = radiusInMiles,
                    serviceIds = serviceIds,
                    isOnlyFenvotorOwned = isOnlyFenvotorOwned,
                )
            )
        }.body<List<LocationDTO>>()
    }

    override suspend fun searchLocationByEntityNumber(entityCode: UhiEntityCode): ApiResult<LocationDTO, UhiApiError> =
        withApiError {
            // displayCode is the last path segment, as in LocationFinder/<displayCode>.
            client.get(entityCode.displayCode) {
                headers { append("X-Version", "2.0") }
            }.body<LocationDTO>()
        }

    private companion object {
        const val BASE_URL_LOCATION_FINDER = "LocationFinderService/LocationFinder/"
    }
}
