package com.cyvalia.userinterface.hybrid.request.openweblink.model

import kotlinx.serialization.Serializable

/**
 * Only url and webFlowID are required; webAppID may be omitted.
 */
@Serializable
data class HybridWebFlowStart(
    val url: String,
    val webFlowID: String,
    val webAppID:String=""

)
