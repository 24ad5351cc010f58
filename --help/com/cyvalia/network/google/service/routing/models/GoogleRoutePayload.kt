package com.cyvalia.network.google.service.routing.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when the "routes" key is missing, because the field has no default.
 */
@Serializable
data class GoogleRoutePayload(
    @SerialName("routes")
    val routes: List<GoogleRoute>
)
