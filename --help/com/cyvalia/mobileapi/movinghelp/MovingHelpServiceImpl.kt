package com.cyvalia.mobileapi.movinghelp

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.contentType

class MovingHelpServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val customerProvider: NativeServiceCustomerProvider,
) : MovingHelpService {
    private val client by lazy {
        httpClient.config {
            defaultRequest {
                with(config) {
                    // Relative paths like "Sitehop" resolve against this base, and the trailing
                    // slash keeps "MovingHelp" in the path.
                    url(baseUrl + "MovingHelpService/MovingHelp/")
                    contentType(ContentType.Application.Json)
                    headers {
                        append("Ocp-Apim-Subscription-Key", apiKey)
                        append("Audit-DataAccess-Request-SessionId", sessionId)
                        append("Audit-DataAccess-Request-AppPlatform", appPlatform)
                        append("Audit-DataAccess-Request-AppVersion", appVersion)
                        append("Audit-DataAccess-Request-AppId", appId)
                        append("Time-Zone", timeZone)
                    }
                }
            }
        }
    }

    /**
     * The logged-in customer's cookie is sent as the bearer token; this is null when nobody is
     * logged in.
     */
    private fun getBearerToken(): String? {
        val customer = customerProvider.loggedInCustomer.value
        if (customer != null) return customer.cookie
        return null
    }

    // The token comes back as a JSON string literal, so its quotes are stripped.
    override suspend fun getSitehopToken(): ApiResult<String, UhiApiError> = withApiError {
        client.get("Sitehop") {
            // With no customer, the request goes out without an Authorization header.
            getBearerToken()?.let { token ->
                bearerAuth(token)
            }
        }.body<String>().replace("\"", "")
    }
}
