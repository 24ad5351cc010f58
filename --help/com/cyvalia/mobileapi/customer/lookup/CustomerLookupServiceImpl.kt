package com.cyvalia.mobileapi.customer.lookup

import com.cyvalia.mobileapi.auth.response.AuthenticateResponseBody
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.lookup.model.ImpersonateRequest
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import javax.inject.Inject

class CustomerLookupServiceImpl
@Inject
constructor(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
) : CustomerLookupService {

    // Derived client that adds JSON content negotiation and the API audit headers to every request
    private val client by lazy {
        // Built once per instance on first use, reusing the injected client's setup while adding
        // defaults only for these requests.
        httpClient.config {
            install(DefaultRequest) {
                // setBody sends ImpersonateRequest as JSON only when this content type is set.
                contentType(ContentType.Application.Json)
                accept(ContentType.Application.Json)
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

    // The response is decoded as AuthenticateResponseBody, the same shape as an authentication
    // response; withApiError produces the ApiResult.
    override suspend fun impersonate(url: String, customerGuid: String) = withApiError {
           client.post(url) {
               setBody(ImpersonateRequest(customerGuid))
           }.body<AuthenticateResponseBody>()
    }
}
