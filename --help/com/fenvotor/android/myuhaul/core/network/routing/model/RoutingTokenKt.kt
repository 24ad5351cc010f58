@file:JvmName("RoutingTokenKt")

package com.fenvotor.android.myuhaul.core.network.routing.model

import java.time.Instant

/**
 * Expiry counts from when this runs, so expires_in 900 gives now plus 15 minutes.
 */
fun RoutingTokenDTO.toDomain() = RoutingToken(
    accessToken = accessToken,
    expiresTime = Instant.now().plusSeconds(expiresInSeconds)
)
