package com.fenvotor.android.myuhaul.core.network.routing.model

import java.time.Instant

/**
 * Stores the expiry as an absolute instant, not as a relative lifetime.
 */
data class RoutingToken(
    val accessToken: String,
    val expiresTime: Instant
)
