package com.cyvalia.mobileapi.geofence

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.headers
import io.ktor.client.request.post

import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.contentType

import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.network.error.NoAuth
import com.cyvalia.network.error.withApiError

class GeofenceServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val customerProvider: NativeServiceCustomerProvider,
) : GeofenceService {

    /**
     * Read again on every access, so a logout or a new login takes effect at once. It is null when
     * nobody is logged in.
     */
    private val bearerToken: String?
        get() {
            return customerProvider.loggedInCustomer.value?.cookie
        }

    /**
     * Built once, on first use. httpClient.config returns a new client, so these defaults never
     * reach the shared one.
     */
    private val client: HttpClient by lazy(::createHttpClient)

    private fun createHttpClient() = httpClient.config(::configureHttpClient)

    private fun configureHttpClient(config: HttpClientConfig<*>) {
        config.defaultRequest {
            configureDefaultRequest()
        }
    }

    private fun DefaultRequestBuilder.configureDefaultRequest() {
        // Request paths are relative to this. The trailing slash keeps "Storage", so
        // "42/GeofenceEntered/MoveIn/" goes to baseUrl +
        // "StorageService/Storage/42/GeofenceEntered/MoveIn/".
        url(config.baseUrl + "StorageService/Storage/")
        contentType(ContentType.Application.Json)
        headers {
            setDefaultHeaders()
        }
    }

    private fun HeadersBuilder.setDefaultHeaders() {
        append("Ocp-Apim-Subscription-Key", config.apiKey)
        append("Audit-DataAccess-Request-SessionId", config.sessionId)
        append("Audit-DataAccess-Request-AppPlatform", config.appPlatform)
        append("Audit-DataAccess-Request-AppVersion", config.appVersion)
        append("Audit-DataAccess-Request-AppId", config.appId)
        append("Time-Zone", config.timeZone)
    }

    override suspend fun storageGeofenceEntered(contractNumber: String): ApiResult<Any, UhiApiError> = withApiError {
        // Without a logged-in customer no request is sent.
        bearerToken?.let { token ->
            client.post("$contractNumber/GeofenceEntered/MoveIn/") {
                bearerAuth(token)
            }
        } ?: NoAuth
    }
}
