package com.cyvalia.userinterface.hybrid.request.message

import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import com.cyvalia.userinterface.hybrid.request.message.model.HybridMessageDisplayError
import com.cyvalia.userinterface.hybrid.request.message.model.HybridMessageLog
import java.util.UUID

/**
 * Every subtype defaults requestId to a random UUID, so otherwise equal requests still differ
 * under data class equality.
 */
sealed class HybridMessageRequest : HybridRequestOld() {

    data class DidReceiveMessage(
        val msg: HybridCustomMessage,
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridMessageRequest()

    /**
     * LogMessage and DisplayError carry no callback, unlike the other two.
     */
    data class LogMessage(
        val log: HybridMessageLog,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridMessageRequest()

    data class DisplayError(
        val err: HybridMessageDisplayError,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridMessageRequest()

    data class GetDeviceDetails(
        val callback: String?,
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridMessageRequest()
}
