package com.fenvotor.android.myuhaul.core.network.profile

import com.fenvotor.android.myuhaul.core.network.routing.model.RoutingToken

internal class LoadTokensAction(
    private val impl: ProfileServiceImpl,
) : suspend () -> RoutingToken? {
    override suspend fun invoke(): RoutingToken? {
        // Reads impl.initialToken on each call, not once at construction.
        return impl.initialToken
    }
}
