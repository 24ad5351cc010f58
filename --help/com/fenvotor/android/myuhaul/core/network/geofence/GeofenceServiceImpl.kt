package com.fenvotor.android.myuhaul.core.network.geofence

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.configFenvotorLogger
import com.fenvotor.android.myuhaul.core.network.geofence.model.BuildGeoFencesResponse
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.error.withApiError
import com.cyvalia.fenvotor.utility.log.Logger
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class GeofenceServiceImpl(
    private val apiKey: String,
    private val httpClient: HttpClient,
    private val serverUrl: String,
    appLogLevel: AppLogLevel,
    logger: Logger,
) : GeofenceService {

    /**
     * Built once on first use, so every call shares the base URL, JSON content type and
     * subscription key header.
     */
    private val client: HttpClient by lazy {
        httpClient.config {
            configFenvotorLogger(appLogLevel, logger)
            defaultRequest {
                url(serverUrl)
                contentType(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", apiKey)
                }
            }
        }
    }

    override suspend fun storageGeofenceEntered(
        contractNumber: String,
        buildGeoFencesResponse: BuildGeoFencesResponse,
    ): ApiResult<Unit, UhiApiError> = withApiError {
        // The path is relative, so it is resolved against serverUrl; that base needs a trailing
        // slash to keep its last segment.
        client.post("Storage/$contractNumber/GeofenceEntered/MoveIn/") {
            setBody(buildGeoFencesResponse)
        }
    }
}
