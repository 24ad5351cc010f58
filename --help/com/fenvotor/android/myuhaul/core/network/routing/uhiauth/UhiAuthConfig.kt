package com.fenvotor.android.myuhaul.core.network.routing.uhiauth

import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.KtorDsl

@KtorDsl
class UhiAuthConfig {

    /**
     * Each setter below replaces its block outright, so a later call overwrites an earlier one.
     */
    internal var _getNewToken: suspend GetNewTokensParams.() -> RoutingToken? = { null }
    internal var _loadTokens: suspend () -> RoutingToken? = { null }
    /**
     * Stored with the request as a plain parameter; the setter's receiver lambda converts to this
     * type.
     */
    internal var _sendWithoutRequest: (HttpRequestBuilder) -> Boolean = { true }

    /**
     * Determines whether to send the authorization header with this particular request. Default is true.
     *
     * @param block: (builder: HttpRequestBuilder) -> Boolean
     */
    fun sendWithoutRequest(block: HttpRequestBuilder.() -> Boolean) {
        _sendWithoutRequest = block
    }

    /**
     * Loads the access token from local cache.
     *
     * @param block: (suspend () -> RoutingToken?) (default: { null })
     */
    fun loadTokens(block: suspend () -> RoutingToken?) {
        _loadTokens = block
    }

    /**
     * Retrieves a new access token, typically involving a network request.
     *
     * @param block: (suspend GetNewTokensParams.() -> RoutingToken?) (default: { null })
     */
    fun getNewToken(block: suspend GetNewTokensParams.() -> RoutingToken?) {
        _getNewToken = block
    }
}
