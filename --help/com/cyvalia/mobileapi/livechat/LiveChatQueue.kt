package com.cyvalia.mobileapi.livechat

import kotlinx.serialization.Serializable

/**
 * The property names must match the JSON keys for decoding.
 */
@Serializable
data class LiveChatQueue(
    val friendlyName: String,
    val queueTypeName: String,
)
