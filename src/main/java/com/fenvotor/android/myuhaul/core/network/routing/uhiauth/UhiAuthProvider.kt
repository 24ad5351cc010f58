/*
 * Supplies a Ktor Auth provider that writes a routing access token into a custom request header
 * and gets a new token on demand. Tokens are kept in a UhiAuthTokenHolder built from the
 * loadTokens lambda. addRequestHeaders asks the holder for a token, refreshToken stores the result
 * of getNewToken there, and clearToken empties it. The uhi extension fills a UhiAuthConfig from a
 * DSL block and adds the provider to the Auth plugin.
 */
package com.fenvotor.android.myuhaul.core.network.routing.uhiauth

import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.headers
import io.ktor.client.statement.HttpResponse
import io.ktor.http.auth.HttpAuthHeader

private const val AUTH_HEADER = "urn-routing-Authorization"

class UhiAuthProvider(
    private val getNewToken: suspend (GetNewTokensParams) -> RoutingToken?,
    loadTokens: suspend () -> RoutingToken?,
    private val sendWithoutRequestCallback: (HttpRequestBuilder) -> Boolean = { true },
) : AuthProvider {

    private val tokensHolder = UhiAuthTokenHolder(loadTokens)

    // Reading this property throws, so the request-based overload below is the only way to reach
    // the callback.
    @Suppress("DEPRECATION")
    @Deprecated(message = "Please use sendWithoutRequest function instead")
    override val sendWithoutRequest: Boolean
        get() = error("Deprecated")

    override fun sendWithoutRequest(request: HttpRequestBuilder): Boolean = sendWithoutRequestCallback(request)

    override suspend fun addRequestHeaders(request: HttpRequestBuilder, authHeader: HttpAuthHeader?) {
        // With no token, the request goes out without the header.
        val token = tokensHolder.loadToken() ?: return
        request.headers {
            // append would add a second value beside an existing one, so the old value is removed
            // first to keep exactly one.
            if (contains(AUTH_HEADER)) {
                remove(AUTH_HEADER)
            }

            append(AUTH_HEADER, token.accessToken)
        }
    }

    // Every challenge is accepted, whatever its auth scheme.
    override fun isApplicable(auth: HttpAuthHeader): Boolean = true

    override suspend fun refreshToken(response: HttpResponse): Boolean {
        // The refresh succeeds only when getNewToken returns a non-null token. It is given the
        // failed call's client and response.
        return tokensHolder.setToken {
            getNewToken(GetNewTokensParams(response.call.client, response))
        } != null
    }

    fun clearToken() {
        tokensHolder.clearToken()
    }
}

fun Auth.uhi(block: UhiAuthConfig.() -> Unit) {
    val config = UhiAuthConfig()
    block(config)

    @Suppress("DEPRECATION")
    providers.add(
        UhiAuthProvider(
            getNewToken = config._getNewToken,
            loadTokens = config._loadTokens,
            sendWithoutRequestCallback = config._sendWithoutRequest,
        )
    )
}
