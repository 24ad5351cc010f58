package com.fenvotor.android.myuhaul.core.network.routing

import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken

import io.ktor.client.request.HttpRequestBuilder

interface RoutingService {

    /**
     * Null when the request fails; the block adjusts the request before sending.
     */
    suspend fun getRoutingToken(oAuthScope: String, additionalConfigBlock: HttpRequestBuilder.() -> Unit = {}): RoutingToken?
}
