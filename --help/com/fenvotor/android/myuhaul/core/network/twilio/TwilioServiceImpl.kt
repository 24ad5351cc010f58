package com.fenvotor.android.myuhaul.core.network.twilio

import com.cyvalia.network.api.ApiResult
import com.cyvalia.network.error.UhiApiError
import com.fenvotor.android.myuhaul.core.network.configFenvotorLogger
import com.fenvotor.android.myuhaul.core.network.twilio.model.RegisterTwilioRequestBody
import com.fenvotor.android.myuhaul.core.network.twilio.model.RemoveTwilioRequestBody
import com.fenvotor.android.myuhaul.core.network.twilio.model.TwilioResponse
import com.cyvalia.network.AppLogLevel
import com.cyvalia.network.error.withApiError
import com.cyvalia.fenvotor.utility.log.Logger
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType

internal class TwilioServiceImpl(
    private val httpClient: HttpClient,
    private val serverUrl: String,
    appLogLevel: AppLogLevel,
    logger: Logger
) : TwilioService {

    /**
     * Lazy, so the configured copy is built once, on first call. config returns a new client, and
     * httpClient itself is left unchanged.
     */
    private val client by lazy {
        httpClient.config {
            configFenvotorLogger(appLogLevel, logger)
            defaultRequest {
                // The relative paths "register" and "remove" resolve against serverUrl. Without a
                // trailing slash, its last path segment is replaced.
                url(serverUrl)
                // Applied to every request, so both bodies are sent as JSON.
                contentType(ContentType.Application.Json)
            }
        }
    }

    override suspend fun registerTwilio(customerGuid: String, firebaseToken: String): ApiResult<TwilioResponse, UhiApiError> {
        return withApiError {
            client.post("register") {
                setBody(
                    RegisterTwilioRequestBody(
                        identity = customerGuid,
                        address = firebaseToken
                    )
                )
            }.body<TwilioResponse>()
        }
    }

    override suspend fun removeTwilio(bindingSid: String): ApiResult<TwilioResponse, UhiApiError> {
        return withApiError {
            client.post("remove") {
                setBody(
                    RemoveTwilioRequestBody(
                        bindingSid = bindingSid
                    )
                )
            }.body<TwilioResponse>()
        }
    }
}
