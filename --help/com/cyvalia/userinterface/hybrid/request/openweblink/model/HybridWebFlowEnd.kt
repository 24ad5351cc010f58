package com.cyvalia.userinterface.hybrid.request.openweblink.model

import kotlinx.serialization.Serializable

/**
 * webAppID defaults to empty, so payloads without it still decode.
 */
@Serializable
data class HybridWebFlowEnd(
    val webFlowID: String,
    val webAppID:String=""
)
