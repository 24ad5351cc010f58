package com.cyvalia.mobileapi.livechat

import kotlinx.serialization.Serializable

/**
 * Start live chat response.
 */
@Serializable
data class LiveChatStartResponse(
    val token: String,
    val conversationSid: String,
    val identity: String,
    val expiration: String,
)
