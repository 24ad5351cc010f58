package com.fenvotor.android.myuhaul.core.network.routing.uhiauth

import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

class GetNewTokensParams(
    val client: HttpClient,
    val response: HttpResponse
) {

    /**
     * Marks a request as a refresh token request.
     */
    fun HttpRequestBuilder.markAsRefreshTokenRequest() {
        // The Auth plugin skips requests carrying this key, so the refresh call cannot trigger
        // another refresh.
        attributes.put(Auth.AuthCircuitBreaker, Unit)
    }

}
