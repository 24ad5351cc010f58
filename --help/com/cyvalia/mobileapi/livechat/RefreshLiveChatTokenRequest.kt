package com.cyvalia.mobileapi.livechat

import kotlinx.serialization.Serializable

/**
 * Request model for refreshing a live chat token.
 */
@Serializable
data class RefreshLiveChatTokenRequest(
    val token: String,
)
