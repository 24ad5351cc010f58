package com.cyvalia.mobileapi.checklist

import com.cyvalia.mobileapi.checklist.model.Checklist
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.common.createRequestBuilder
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

class ChecklistServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val customerProvider: NativeServiceCustomerProvider,
) : ChecklistService {

    /**
     * Built once, on first use, so every call shares one configured client.
     */
    private val client: HttpClient by lazy {
        createHttpClient()
    }

    private fun createHttpClient(): HttpClient {
        return httpClient.config {
            applyClientConfig()
        }
    }

    private fun HttpClientConfig<*>.applyClientConfig() {
        defaultRequest {
            applyDefaultRequest()
        }
    }

    /**
     * These defaults apply to every request sent through client, not to httpClient itself.
     */
    private fun DefaultRequestBuilder.applyDefaultRequest() {
        url(config.baseUrl)
        contentType(ContentType.Application.Json)

        headers {
            applyHeaders()
        }
    }
    private fun HeadersBuilder.applyHeaders() {
        append("Ocp-Apim-Subscription-Key", config.apiKey)
        append("Audit-DataAccess-Request-SessionId", config.sessionId)
        append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
        append("Audit-DataAccess-Request-AppVersion", config.appVersion)
        append("Audit-DataAccess-Request-AppId", config.appId)
        append("Time-Zone", config.timeZone)
    }

    /**
     * withApiError turns the Checklist from this block into the ApiResult returned.
     */
    override suspend fun getChecklist(path: String) : ApiResult<Checklist, UhiApiError> = withApiError  {
        // Drops one leading slash, e.g. "/lists/a" becomes "lists/a", so the path resolves under
        // config.baseUrl.
        val apiPath = path.removePrefix("/")
        val req = createRequestBuilder(apiPath)
        // With no token the request goes out without a bearer token.
        customerProvider.getBearerToken()?.let {
            req.bearerAuth(it)
        }
        // Decode the body as Checklist.
        return@withApiError client.get(req).body<Checklist>()
    }

}
