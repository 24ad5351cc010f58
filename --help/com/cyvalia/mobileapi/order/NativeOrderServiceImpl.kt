package com.cyvalia.mobileapi.order

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.mobileapi.customer.repo.NativeServiceCustomerProvider
import com.cyvalia.mobileapi.order.model.CustomerOrderDetailDTO
import com.cyvalia.mobileapi.order.model.OrderState
import com.cyvalia.mobileapi.order.model.OrderType
import com.cyvalia.mobileapi.order.model.UhiCard
import com.cyvalia.mobileapi.order.model.ordersnippet.UhiOrderSnippet
import com.cyvalia.network.error.withApiError
import com.cyvalia.network.model.UhiEntityCode
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.util.UUID

class NativeOrderServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
    private val customerProvider: NativeServiceCustomerProvider
) : NativeOrderService {
    
    // Derived client with the order service base URL and the common audit headers.
    private val client by lazy {
        // Built on first use, so the config values are read once and later changes to them, such
        // as a new session id, are not picked up by this client.
        httpClient.config {
            defaultRequest {
                // The trailing slash makes relative paths like "Card" resolve to .../Order/Card
                // instead of replacing the last segment.
                url(config.baseUrl + "OrderService/Order/")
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
    
    /**
     * Read on every call so each request uses the currently logged-in customer; null when nobody
     * is logged in.
     */
    private val bearerToken: String?
        get() = customerProvider.loggedInCustomer.value?.cookie
    
    override suspend fun getOrderCards(
        customerGuid: String,
        entityCode: UhiEntityCode?,
        latitude: String?,
        longitude: String?,
        enableNetworkCache: Boolean
    ): ApiResult<List<UhiCard>, UhiApiError> = withApiError {
        client.get("Card") {
            // With no logged-in customer the request goes out without an Authorization header.
            bearerToken?.let { bearerAuth(it) }
            headers {
                append("X-Version", "3.0")
            }
            parameter("customerGuid", customerGuid)
            entityCode?.let { parameter("entityCode", it.displayCode) }
            latitude?.let { parameter("latitude", it) }
            longitude?.let { parameter("longitude", it) }
            if (!enableNetworkCache) {
                header("Cache-Control", "no-cache")
            }
        }.body()
    }
    
    override suspend fun getOrderDetails(
        customerGuid: UUID,
        orderStateList: List<OrderState>,
        orderTypeList: List<OrderType>,
        cookie: String,
        enableNetworkCache: Boolean
    ): ApiResult<CustomerOrderDetailDTO, UhiApiError> = withApiError {
        client.get("Detail") {
            // Uses the caller's cookie, not the logged-in customer's.
            bearerAuth(cookie)
            parameter("customerGuid", customerGuid)
            // States are pipe-joined, e.g. [A, B] gives "A|B"; an empty list sends an empty value.
            parameter("orderState", orderStateList.joinToString("|") { it.toString() })
            parameter("orderType", orderTypeList.joinToString("|") { it.toString() })
            if (!enableNetworkCache) {
                header("Cache-Control", "no-cache")
            }
        }.body()
    }
    
    override suspend fun getOrderSnippets(
        customerGuid: UUID,
        cookie: String,
        orderState: OrderState?,
        enableNetworkCache: Boolean
    ): ApiResult<UhiOrderSnippet, UhiApiError> = withApiError {
        client.get("Snippet") {
            bearerAuth(cookie)
            headers {
                append("X-Version", "3.1")
            }
            parameter("customerGuid", customerGuid)
            // A null state omits the filter entirely.
            orderState?.let { parameter("status", it.toString()) }
            if (!enableNetworkCache) {
                header("Cache-Control", "no-cache")
            }
        }.body()
    }
}
