package com.cyvalia.mobileapi.retail

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.mobileapi.retail.model.PropaneRefillRequestBody
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.UhiEntityCode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.headers
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.util.UUID

class RetailServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val customerProvider: NativeServiceCustomerProvider
) : RetailService {

    // Client derived from the shared one, preconfigured with the retail base URL and audit headers
    private val client: HttpClient by lazy { buildClient() }

    /**
     * Read on each request. It is null when no customer is logged in, and the body then carries a
     * null customerGuid.
     */
    private val customerGuid: UUID?
        get() = customerProvider.loggedInCustomer.value?.guid

    /**
     * config returns a new client with these additions, and the shared httpClient keeps its own
     * settings.
     */
    private fun buildClient(): HttpClient = httpClient.config {
        defaultRequest {
            // baseUrl is joined as plain text, so it must end with "/". Then
            // "Propane/RefillRequest" resolves to baseUrl + "RetailService/Propane/RefillRequest".
            url(config.baseUrl + "RetailService/")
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

    override suspend fun requestPropaneRefill(entityCode: UhiEntityCode, message: String?): ApiResult<Unit, UhiApiError> = withApiError {
        val response = client.request("Propane/RefillRequest") {
            method = HttpMethod.Post
            headers {
                // Sent only on this call, on top of the default headers.
                append("X-Version", "2.0")
            }
            setBody(
                PropaneRefillRequestBody(
                    customerGuid = customerGuid?.toString(),
                    entityCode = entityCode,
                    message = message
                )
            )
        }

        // Read as Unit because only success or failure matters here, not the response content.
        response.body<Unit>()
    }
}
