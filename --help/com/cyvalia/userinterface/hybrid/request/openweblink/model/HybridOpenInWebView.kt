package com.cyvalia.userinterface.hybrid.request.openweblink.model

import kotlinx.serialization.Serializable

/**
 * Only url must be present when decoding; webAppID is optional.
 */
@Serializable
data class HybridOpenInWebView(val url: String,val webAppID: String = "")
