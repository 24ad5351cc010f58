package com.cyvalia.network.model

import kotlinx.serialization.Serializable

/**
 * Its single field has no default, so sessionId is always written.
 */
@Serializable
data class DealerSessionRequest(
    val sessionId: String
)
