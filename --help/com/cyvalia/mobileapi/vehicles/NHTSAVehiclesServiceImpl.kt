package com.cyvalia.mobileapi.vehicles

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.cyvalia.mobileapi.vehicles.error.DecodeVinUhiError
import com.cyvalia.mobileapi.vehicles.error.toDecodeVinUhiError
import com.cyvalia.mobileapi.vehicles.model.DecodeVinResponseBody
import com.cyvalia.mobileapi.vehicles.model.toDomainOrError
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.http.ContentType
import io.ktor.http.contentType

class NHTSAVehiclesServiceImpl(engine: HttpClientEngine, private val httpClient: HttpClient) : NHTSAVehiclesService {

    override suspend fun decodeVin(vin: String): ApiResult<*, DecodeVinUhiError> {
        // The path is relative to the default base URL, so vin 1ABC resolves to
        // .../api/vehicles/decodevinvalues/1ABC?format=json.
        val response = withApiError { client.get("decodevinvalues/$vin").body<DecodeVinResponseBody>() }
        val mapped: ApiResult<DecodeVinResponseBody, DecodeVinUhiError> = when (response) {
            is Success -> Success(response.value)
            is Failure -> Failure(response.error.toDecodeVinUhiError())
        }
        return when (mapped) {
            is Success -> mapped.value.toDomainOrError()
            is Failure -> mapped
        }
    }

    companion object {
        const val NHTSA_API_ENDPOINT = "https://vpic.nhtsa.dot.gov/api/"
    }

    /**
     * Built on first use from the injected client; every request gets the vehicles base URL,
     * format=json and a JSON content type.
     */
    private val client by lazy {
        httpClient.config {
            defaultRequest {
                url("${NHTSA_API_ENDPOINT}vehicles/")
                url.parameters.append("format", "json")
                contentType(ContentType.Application.Json)
            }
        }
    }
}
