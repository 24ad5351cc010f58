package com.cyvalia.userinterface.hybrid.request.openweblink

import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowEnd
import com.cyvalia.userinterface.hybrid.request.openweblink.model.HybridWebFlowStart
import com.cyvalia.userinterface.hybrid.request.openweblink.model.PromptContactInput
import java.util.UUID

/**
 * Sealed, so a `when` over these requests must handle all six cases.
 */
sealed class HybridOpenWebLinkRequest: HybridRequestOld() {
    /**
     * Unless a requestId is passed, each request gets a new random one, so two requests with equal
     * payloads still differ under data-class equality.
     */
    data class OpenInWebView(val url: String, val webAppID: String? = null, override val requestId: UUID = UUID.randomUUID()) : HybridOpenWebLinkRequest()
    data class OpenInShareableWebView(val url: String, val webAppID: String? = null, override val requestId: UUID = UUID.randomUUID()) : HybridOpenWebLinkRequest()
    data class OpenInBrowser(val url: String, override val requestId: UUID = UUID.randomUUID()) : HybridOpenWebLinkRequest()
    data class StartWebFlow(val config: HybridWebFlowStart, override val requestId: UUID = UUID.randomUUID()): HybridOpenWebLinkRequest()
    data class PromptToContact(val contact: PromptContactInput, override val requestId: UUID = UUID.randomUUID()): HybridOpenWebLinkRequest()
    data class EndWebFlow(val config: HybridWebFlowEnd, override val requestId: UUID = UUID.randomUUID()): HybridOpenWebLinkRequest()
}
