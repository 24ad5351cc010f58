package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.routing.uhiauth.UhiAuthConfig

/**
 * configures the uhi authentication provider to load the initial token and to fetch new tokens through the routing service.
 */
internal class UhiAuthConfigAction(
    private val impl: ProfileServiceImpl,
) : (UhiAuthConfig) -> Unit {
    override operator fun invoke(config: UhiAuthConfig) {
        // Both callbacks share this impl: loading reads its initialToken, and refreshing calls its
        // routingService.
        config.loadTokens(block = LoadTokensAction(impl))
        config.getNewToken(block = RefreshTokenAction(impl))
    }
}
