package com.fenvotor.android.myuhaul.core.network.routing.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON Example:
 *
 * ```JSON
 * {
 *  "access_token": "eyJrzHVgRxQmJyJ5CFI0HZahXoelmgJnEJQ1XvtgdN7wGA2qReazWEGziQ4cVuQumZS1",
 *  "token_type": "Bearer",
 *  "expires_in": 900
 * }
 * ```
 */
@Serializable
data class RoutingTokenDTO(
    @SerialName("access_token")
    val accessToken: String,

    @SerialName("expires_in")
    val expiresInSeconds: Long,

    @SerialName("token_type")
    val tokenType: String,
)
