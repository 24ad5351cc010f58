package com.fenvotor.android.myuhaul.core.network.location

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.getDefaultConfig
import com.fenvotor.android.myuhaul.core.network.location.model.CoordinateDTO
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType

class GeoCodeServiceImpl(
    internal val apiKey: String,
    internal val serverURL: String,
    private val engine: HttpClientEngine = CIO.create(),
    httpClientConfig: HttpClientConfig<*>.() -> Unit = getDefaultConfig(),
) : GeoCodeService {
    /**
     * Built on first request, so engine, config, serverURL and apiKey are only read then.
     */
    private val client by lazy {
        HttpClient(engine).config {
            httpClientConfig()
            defaultRequest {
                url(serverURL)
                contentType(ContentType.Application.Json)
                headers {
                    // Every request from this client carries the subscription key header.
                    append("Ocp-Apim-Subscription-Key", apiKey)
                }
            }
        }
    }

    override suspend fun geoCodeAddress(address: String): Either<UhiApiError, List<CoordinateDTO>> =
        withApiError {

            val statement = HttpRequestBuilder().apply {
                // Relative path; defaultRequest resolves it against serverURL.
                url("GeoCodeAddress")
                url.parameters.append("fenvotorRules", "true")
                url.parameters.append("address", address)
                method = HttpMethod.Get
            }.run {
                HttpStatement(this, client)
            }
            // The body is decoded as a list of CoordinateDTO; withApiError turns the outcome into
            // the Either.
            statement.execute().call.body()
        }

    override suspend fun reverseGeoCodeAddress(latitude: Double, longitude: Double): Either<UhiApiError, List<CoordinateDTO>> =
        withApiError {

            val statement = HttpRequestBuilder().apply {
                url("ReverseGeoCodeAddress")
                // Double.toString gives e.g. "33.45", but magnitudes below 0.001 come out in forms
                // like "1.0E-4".
                url.parameters.append("latitude", latitude.toString())
                url.parameters.append("longitude", longitude.toString())
                method = HttpMethod.Get
            }.run {
                HttpStatement(this, client)
            }
            statement.execute().call.body()
        }
}
