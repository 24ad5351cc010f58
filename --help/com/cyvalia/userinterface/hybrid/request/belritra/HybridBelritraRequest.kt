package com.cyvalia.userinterface.hybrid.request.belritra

import com.cyvalia.belritra.models.BelritraBarcodeSettings
import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import java.util.UUID

sealed class HybridBelritraRequest : HybridRequestOld() {
    /**
     * Each request gets a fresh random requestId, so equal settings still produce distinct
     * requests.
     */
    data class CaptureBarcode(
        override val requestId: UUID = UUID.randomUUID(),
        val settings: BelritraBarcodeSettings,
        val callback: String?
    ) : HybridBelritraRequest()
}
