package com.cyvalia.mobileapi.analytics

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.analytics.request.ExceptionInfo
import com.cyvalia.mobileapi.analytics.request.WriteErrorRequest
import com.cyvalia.mobileapi.analytics.request.WriteInfoRequest
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.UhiEntityCode
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

class AnalyticsServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
) : AnalyticsService {
    private val client by lazy {
        httpClient.config {
            defaultRequest {
                // baseUrl is joined without a separator, so it must end with "/". The trailing
                // slash after Analytics lets the relative paths "Error" and "Info" append to it.
                // For example, base "x/" gives "x/AnalyticsService/Analytics/Error".
                url("${config.baseUrl}AnalyticsService/Analytics/")
                contentType(ContentType.Application.Json)
                // Ktor evaluates this block for every request, so the header values are read from
                // config at send time, not when the client is first built.
                headers {
                    append("Ocp-Apim-Subscription-Key", config.apiKey)
                    append("Time-Zone", config.timeZone)
                    append("Audit-DataAccess-Request-SessionId", config.sessionId)
                    append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
                    append("Audit-DataAccess-Request-AppId", config.appId)
                    append("Audit-DataAccess-Request-AppVersion", config.appVersion)
                }
            }
        }
    }

    override suspend fun postAnalyticsError(
        message: String,
        jsonDetails: String?,
        exceptionMessage: String?,
        stackTrace: String?,
        contractNumber: String?,
        customerGuid: String?,
        entityCode: UhiEntityCode?,
    ): ApiResult<Unit, UhiApiError> =
        withApiError {
            // The response body is never read, so success carries only Unit.
            client
                .post("Error") {
                    setBody(
                        body =
                            WriteErrorRequest(
                                message = message,
                                jsonDetails = jsonDetails,
                                exceptionInfo =
                                    if (exceptionMessage != null) {
                                        ExceptionInfo(
                                            message = exceptionMessage,
                                            stackTrace = stackTrace,
                                        )
                                    } else {
                                        null
                                    },
                                contractNumber = contractNumber,
                                customerGuid = customerGuid,
                                entityCode = entityCode,
                            ),
                    )
                }
        }

    override suspend fun postAnalyticsInfo(
        message: String,
        jsonDetails: String?,
        contractNumber: String?,
        customerGuid: String?,
        entityCode: UhiEntityCode?,
    ): ApiResult<Unit, UhiApiError> =
        withApiError {
            // Info records carry no exception fields and go to the sibling "Info" path.
            client
                .post("Info") {
                    setBody(
                        body =
                            WriteInfoRequest(
                                message = message,
                                jsonDetails = jsonDetails,
                                contractNumber = contractNumber,
                                customerGuid = customerGuid,
                                entityCode = entityCode,
                            ),
                    )
                }
        }
}
