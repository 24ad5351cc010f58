package com.cyvalia.mobileapi.livechat

import kotlinx.serialization.Serializable

/**
 * Request model for starting a live chat session.
 * Contains the necessary fields to initiate a chat.
 */
@Serializable
data class StartLiveChatRequest(
    val customerName: String,
    val question: String,
    val queue: String,
    val email: String,
    val phoneNumber: String,
    val contractId: String? = null,
)
