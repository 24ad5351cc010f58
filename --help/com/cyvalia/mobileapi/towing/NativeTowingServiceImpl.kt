package com.cyvalia.mobileapi.towing

import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.common.TowingMobileApiConfig
import com.cyvalia.mobileapi.towing.model.VehicleDTO
import com.cyvalia.network.UHIResult
import com.cyvalia.network.api.ApiResult.Failure
import com.cyvalia.network.api.ApiResult.Success
import com.cyvalia.network.error.UHIError
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType

class NativeTowingServiceImpl(
    @TowingMobileApiConfig private val config: MobileApiConfig,
    private val httpClient: HttpClient,
) : NativeTowingService {

    /**
     * Requests resolve under {baseUrl}TowingService/, e.g. "Vehicle/42".
     */
    private val client by lazy {
        httpClient.config {
            defaultRequest {
                url(config.baseUrl + "TowingService/")
                contentType(ContentType.Application.Json)
                headers {
                    append("Ocp-Apim-Subscription-Key", config.apiKey)
                    append("Audit-DataAccess-Request-SessionId", config.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
                    append("Audit-DataAccess-Request-AppVersion", config.appVersion)
                    append("Audit-DataAccess-Request-AppId", config.appId)
                    append("Time-Zone", config.timeZone)
                }
            }
        }
    }

    override suspend fun getVehicleById(vehicleId: Int): UHIResult<VehicleDTO> =
        when (val result = withApiError { client.get("Vehicle/$vehicleId").body<VehicleDTO>() }) {
            is Success -> UHIResult.success(result.value)
            is Failure -> UHIResult.error(UHIError(result.error.exception))
        }
}
