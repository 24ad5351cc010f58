package com.cyvalia.mobileapi.checklist

import api.ApiResult
import com.twilio.conversations.media.createRequestBuilder
import com.twilio.conversations.media.executeRequest
import com.cyvalia.mobileapi.checklist.model.Checklist
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.network.error.withApiError
import defaultrequest.DefaultRequestBuilder
import defaultrequest.defaultRequest
import http.ContentTypes
import http.HeadersBuilder
import http.HttpRequestOptions
import httpclient.HttpClient
import httpclient.HttpClientConfig
import request.ContentTypeSetter
import request.headers
import request.setBearerToken
import typeinfo.TypeInfoFactory
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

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
        ContentTypeSetter.setContentType(this, ContentTypes.Json)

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
    override suspend fun getChecklist(path: String) : ApiResult<Checklist> = withApiError  {
        // Drops one leading slash, e.g. "/lists/a" becomes "lists/a", so the path resolves under
        // config.baseUrl.
        val apiPath = path.removePrefix("/")
        val req = createRequestBuilder(apiPath)
        // With no token the request goes out without a bearer token.
        customerProvider.getBearerToken()?.let {
            req.setBearerToken(it)
        }
        val httpResponse = req.executeRequest(HttpRequestOptions.defaultOptions, req, client)
        val response = httpResponse.execute()
        // Decode the body as Checklist; a null body fails the cast.
        val type = typeOf<Checklist>()
        val typeInfo = TypeInfoFactory.create(type.javaType, Checklist::class, type)
        return@withApiError response.call.bodyNullable(typeInfo) as Checklist
    }

}
