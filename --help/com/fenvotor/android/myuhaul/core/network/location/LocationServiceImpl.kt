package com.fenvotor.android.myuhaul.core.network.location

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.MockedFenvotorCenterLocationsResponse
import com.fenvotor.android.myuhaul.core.network.defaultConfig
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.location.model.CurrentLocation
import com.fenvotor.android.myuhaul.core.network.location.model.LocationDTO
import com.fenvotor.android.myuhaul.core.network.location.model.LocationListRequestBody
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class LocationServiceImpl(
    private val apiKey: String,
    private val serverURL : String,
    private val engine: HttpClientEngine = CIO.create(),
    httpClientConfig: HttpClientConfig<*>.() -> Unit = defaultConfig
) : LocationService {
    /**
     * Built on first use, so the engine and config are only consumed when a network call is made;
     * getFenvotorCenterLocations never triggers it.
     */
    private val client: HttpClient by lazy {
        HttpClient(engine) {
            httpClientConfig()
            // These defaults apply to every request, so the paths below resolve relative to
            // serverURL. Without a trailing slash on serverURL, its last path segment is replaced
            // rather than appended to.
            defaultRequest {
                url(serverURL)
                contentType(ContentType.Application.Json)
                headers {
                    append(
                        name = "Ocp-Apim-Subscription-Key",
                        value = apiKey
                    )
                }
            }
        }
    }

    override suspend fun getLocation(entityNumber : Int): Either<UhiApiError, LocationDTO> {
        return withApiError {
            client.post("GetLocation") {
                setBody(buildJsonObject {
                    // The entity number is sent as a JSON string, e.g. 42 becomes "42".
                    put("entityNumber", entityNumber.toString())
                })
            }.body()
        }
    }

    override suspend fun getLocationList(
        latitude: Double,
        longitude: Double,
        locationServices: List<Int>,
        maxDistance: Int,
        orderBy: String,
        onlyFenvotorOwned: Boolean,
        startRowIndex: Int,
        pageSize: Int,
        maxRows: Int
    ): Either<UhiApiError, List<LocationDTO>> {
        return withApiError {
            client.post("GetLocations") {
                // The arguments are positional, and orderBy and onlyFenvotorOwned come before
                // maxDistance here. Keep this order aligned with LocationListRequestBody's
                // constructor.
                setBody(
                    LocationListRequestBody(
                        latitude,
                        longitude,
                        locationServices,
                        orderBy,
                        onlyFenvotorOwned,
                        maxDistance,
                        startRowIndex,
                        pageSize,
                        maxRows
                    )
                )
            }.body()
        }
    }

    // Served from bundled mock data; no request is made.
    override suspend fun getFenvotorCenterLocations(): Either<UhiApiError, List<CurrentLocation>> {
        return withApiError {
            MockedFenvotorCenterLocationsResponse.locations
        }
    }

}
