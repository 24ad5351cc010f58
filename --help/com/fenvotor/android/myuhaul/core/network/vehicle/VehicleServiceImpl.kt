package com.fenvotor.android.myuhaul.core.network.vehicle

import arrow.core.Either
import com.fenvotor.android.myuhaul.core.network.configureHttpClient
import com.fenvotor.android.myuhaul.core.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.vehicle.model.CarModelDTO
import com.cyvalia.consumer.towing.model.VehicleFeaturesDTO
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The engine is a constructor parameter, so another engine can be passed in. CIO is only the
 * default.
 */
class VehicleServiceImpl(
    private val apiKey: String,
    private val engine: HttpClientEngine = CIO.create(),
    private val serverURL: String
): VehicleService {

    /**
     * The client is built lazily on first call. Every request then inherits the base URL, the JSON
     * content type and the subscription key header.
     */
    private val client by lazy {
        engine.configureHttpClient().config {
            defaultRequest {
                // Endpoint names below are relative paths resolved against this base. A base
                // without a trailing slash loses its last path segment.
                url(serverURL)
                contentType(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", apiKey)
                }
            }
        }
    }

    /**
     * This is the only GET call. The other endpoints take their arguments as a JSON POST body.
     */
    override suspend fun getAllYears(): Either<UhiApiError, List<Int>> = withApiError {
        val response = client.get {
            url("GetAllYears")
        }
        response.body<GetAllYearsResponse>().years
    }

    override suspend fun getMakes(
        year: Int
    ): Either<UhiApiError, List<String>> = withApiError {
        val response = client.post {
            url("GetMakes")
            setBody(buildJsonObject {
                put("year", year)
            })
        }
        response.body<GetMakesResponse>().makes
    }

    override suspend fun getModels(
        year: Int,
        make: String
    ): Either<UhiApiError, List<CarModelDTO>> = withApiError {
        val response = client.post {
            url("GetModels")
            setBody(buildJsonObject {
                put("year", year)
                put("make", make)
            })
        }
        // The stamping map below runs only on a successful decode. An error passes through
        // unchanged.
        response.body<List<CarModelDTO>>()
    }.map { carModels ->
        // Stamp the requested year and make onto each returned model
        carModels.map { carModel ->
            carModel.copy(
                year = year,
                make = make
            )
        }
    }

    override suspend fun getVehicleFeatures(
        carModel: CarModelDTO
    ): Either<UhiApiError, List<VehicleFeaturesDTO>> = withApiError {
        client.post {
            url("GetVehicleFeatures")
            // The whole model is serialized as the body, including the year and make stamped by
            // getModels.
            setBody(carModel)
        }.body<List<VehicleFeaturesDTO>>()
    }

    override suspend fun getVehicleByID(
        vehicleID: Int
    ): Either<UhiApiError, CarModelDTO> = withApiError {
        client.post {
            url("GetVehicleByID")
            setBody(buildJsonObject {
                put("vehicleID", vehicleID)
            })
        }.body<CarModelDTO>()
    }

}
