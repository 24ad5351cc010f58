package com.fenvotor.android.myuhaul.core.network.routing

import com.fenvotor.android.myuhaul.core.network.configureHttpClient
import com.fenvotor.android.myuhaul.core.network.error.withApiError
import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingTokenDTO
import com.fenvotor.android.myuhaul.core.network.routing.model.toDomain

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType

internal class RoutingServiceImpl(
    private val engine: HttpClientEngine,
    internal val server: String,
    private val secret: String,
) : RoutingService {

    /**
     * Built on first use; every request inherits the server as base URL.
     */
    private val client: HttpClient by lazy {
        engine.configureHttpClient().config {
            defaultRequest {
                url(server)
                contentType(ContentType.Application.Json)
            }
        }
    }

    override suspend fun getRoutingToken(oAuthScope: String, additionalConfigBlock: HttpRequestBuilder.() -> Unit): RoutingToken? {
        // Every failure branch maps to null, so callers lose the error detail.
        return withApiError {
            client.prepareRequest {
                // Relative path, resolved against the server base URL set in defaultRequest.
                url("token")
                setBody(
                    FormDataContent(
                        Parameters.build {
                            append("grant_type", "client_credentials")
                            append("client_id", "YOUR_CLIENT_ID")
                            append("client_secret", secret)
                            append("scope", oAuthScope)
                        },
                    ),
                )
                // Runs after the form body is set, so it can override URL, body or headers, but
                // the method is assigned afterward and stays POST.
                additionalConfigBlock()
                method = HttpMethod.Post
            }.execute()
                .body<RoutingTokenDTO>()
        }.fold(
            { null },
            { it.toDomain() },
        )
    }
}
