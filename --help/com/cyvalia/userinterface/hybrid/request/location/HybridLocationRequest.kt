package com.cyvalia.userinterface.hybrid.request.location

import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import java.util.UUID

sealed class HybridLocationRequest() : HybridRequestOld() {

    /**
     * Each request gets a fresh random requestId unless one is passed.
     */
    data class GetLocation(
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridLocationRequest()
}
