package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken
import com.fenvotor.android.myuhaul.core.network.routing.uhiauth.GetNewTokensParams

/**
 * is a callback that will use the routing service to fetch a new token. The return value is provided as the new token
 */
internal class RefreshTokenAction(
    private val impl: ProfileServiceImpl,
) : suspend (GetNewTokensParams) -> RoutingToken? {
    override suspend fun invoke(params: GetNewTokensParams): RoutingToken? {
        // The scope is always ProfileServiceImpl.oAuthScope; params only mark the request as a
        // refresh token request.
        return impl.routingService.getRoutingToken(
            oAuthScope = ProfileServiceImpl.oAuthScope,
            additionalConfigBlock = RoutingTokenRequestConfig(params),
        )
    }
}
