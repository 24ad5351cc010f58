package com.cyvalia.mobileapi.livechat

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.cyvalia.mobileapi.common.MobileApiConfig
import com.cyvalia.network.error.withApiError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.accept
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

/**
 * Live chat API client. Requests go to {baseUrl}CommunicationService/LiveChat/.
 */
internal class LiveChatServiceImpl(
    private val config: MobileApiConfig,
    private val httpClient: HttpClient,
) : LiveChatService {

    /**
     * This client is built on first use from httpClient's configuration. The URL and headers take
     * the config values read at that moment, and every later request reuses them.
     */
    private val client: HttpClient by lazy {
        httpClient.config {
            defaultRequest {
                // baseUrl is joined as is, so it must end with "/". The trailing slash here makes
                // relative paths resolve under LiveChat/: "Queue" becomes
                // {baseUrl}CommunicationService/LiveChat/Queue, while without it "Queue" would
                // replace the "LiveChat" segment.
                url("${config.baseUrl}CommunicationService/LiveChat/")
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

    override suspend fun getQueues(): ApiResult<List<LiveChatQueue>, UhiApiError> = withApiError {
        val response = client.get("Queue")
        response.body()
    }

    override suspend fun refreshLiveChatToken(token: String): ApiResult<LiveChatTokenRefreshResponse, UhiApiError> = withApiError {
        // Sent with the same HTTP method as the queue request, carrying a JSON body
        val response = client.get("Refresh") {
            setBody(RefreshLiveChatTokenRequest(token))
        }
        response.body()
    }

    override suspend fun startLiveChat(
        customerName: String,
        question: String,
        queue: String,
        email: String,
        phoneNumber: String,
        contractId: String?,
    ): ApiResult<LiveChatStartResponse, UhiApiError> = withApiError {
        // An empty path posts to the LiveChat/ base URL itself.
        val response = client.post("") {
            setBody(
                StartLiveChatRequest(
                    customerName = customerName,
                    question = question,
                    queue = queue,
                    email = email,
                    phoneNumber = phoneNumber,
                    contractId = contractId,
                ),
            )
        }
        response.body()
    }
}
