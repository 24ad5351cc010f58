package com.cyvalia.userinterface.hybrid.request.openweblink.model

import kotlinx.serialization.Serializable

/**
 * Decoding requires url; webAppID may be missing from the payload.
 */
@Serializable
data class HybridOpenInShareableWebView(val url: String, val webAppID: String = "")
