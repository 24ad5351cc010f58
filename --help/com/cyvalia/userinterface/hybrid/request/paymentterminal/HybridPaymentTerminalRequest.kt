package com.cyvalia.userinterface.hybrid.request.paymentterminal

import com.cyvalia.userinterface.hybrid.request.HybridRequestOld
import java.util.UUID

/**
 * Sealed class representing the supported hybrid payment terminal request operations
 * emitted from the JavaScript bridge.
 */
sealed class HybridPaymentTerminalRequest: HybridRequestOld() {

    /**
     * Request signalling that credit card reading is enabled.
     *
     * @property requestId Unique identifier of this request.
     */
    data class CreditCardReadingEnabled(
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridPaymentTerminalRequest()

    /**
     * Request signalling that magnetic card swiping is enabled.
     *
     * @property requestId Unique identifier of this request.
     */
    data class MagneticCardSwipingEnabled(
        override val requestId: UUID = UUID.randomUUID()
    ) : HybridPaymentTerminalRequest()
}
