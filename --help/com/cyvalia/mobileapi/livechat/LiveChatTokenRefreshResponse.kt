package com.cyvalia.mobileapi.livechat

import kotlinx.serialization.Serializable

/**
 * Response model for token refresh data.
 */
@Serializable
data class LiveChatTokenRefreshResponse(
    val token: String,
    val identity: String,
    val expiration: String
)
