package com.cyvalia.userinterface.hybrid.request.legacy

import com.cyvalia.userinterface.hybrid.request.HybridRequestOld

import java.util.UUID

sealed class HybridLegacyRequest : HybridRequestOld() {
    /**
     * requestId defaults to a fresh random UUID, so two SetTitle requests with equal titles still
     * differ.
     */
    data class SetTitle(val title: String, override val requestId: UUID = UUID.randomUUID()) :
        HybridLegacyRequest()

    data class ShowToast(val message: String, override val requestId: UUID = UUID.randomUUID()) :
        HybridLegacyRequest()
}
