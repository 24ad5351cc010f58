package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.routing.uhiauth.GetNewTokensParams

import io.ktor.client.request.HttpRequestBuilder

/**
 * modifies a request definition to tell the uhi authentication plugin that the request is for a refresh token.
 */
internal class RoutingTokenRequestConfig(
    val params: GetNewTokensParams,
) : (HttpRequestBuilder) -> Unit {
    override fun invoke(builder: HttpRequestBuilder) {
        // RefreshTokenAction passes this as requestConfig; the marking itself is done by params.
        with(params) { builder.markAsRefreshTokenRequest() }
    }
}
