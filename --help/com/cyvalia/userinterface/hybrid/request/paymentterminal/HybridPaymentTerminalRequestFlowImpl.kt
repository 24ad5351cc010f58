package com.cyvalia.userinterface.hybrid.request.paymentterminal

import com.cyvalia.userinterface.hybrid.request.error.SerializationErrorCommand
import android.webkit.JavascriptInterface
import com.cyvalia.userinterface.di.RequestParserIOScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Implementation of the hybrid payment terminal request flow that receives
 * JavaScript interface calls and emits them to [validRequest].
 *
 * @property scope The coroutine scope used to launch emission coroutines.
 */
class HybridPaymentTerminalRequestFlowImpl(
    @RequestParserIOScope
    private val scope: CoroutineScope
) : HybridPaymentTerminalRequestFlow {

    /**
     * The name of the bridge object exposed to the JavaScript execution context.
     */
    override val libraryName: String = "HybridPaymentTerminal"

    /**
     * A flow of valid hybrid payment terminal requests.
     */
    override val validRequest: MutableSharedFlow<HybridPaymentTerminalRequest> =
        MutableSharedFlow(
            extraBufferCapacity = 10
        )

    /**
     * A flow of invalid hybrid payment terminal requests.
     */
    override val badRequest: MutableSharedFlow<SerializationErrorCommand> =
        MutableSharedFlow(
            extraBufferCapacity = 10
        )

    /**
     * Called from JavaScript when credit card reading is enabled.
     * Emits a [HybridPaymentTerminalRequest.CreditCardReadingEnabled] to [validRequest].
     */
    @JavascriptInterface
    override fun creditCardReadingEnabled() {
        // JavaScript bridge methods cannot suspend and run on a WebView background thread, so the
        // emit is handed to a coroutine in scope rather than blocking that thread.
        scope.launch {
            // With no collector the event is dropped because replay is zero. Emit suspends only
            // when ten buffered events are waiting on a slow collector. Each call gets a new
            // requestId.
            validRequest.emit(HybridPaymentTerminalRequest.CreditCardReadingEnabled())
        }
    }

    /**
     * Called from JavaScript when magnetic card swiping is enabled.
     * Emits a [HybridPaymentTerminalRequest.MagneticCardSwipingEnabled] to [validRequest].
     */
    @JavascriptInterface
    override fun magneticCardSwipingEnabled() {
        // Same hand-off as creditCardReadingEnabled, with the same drop and buffer rules.
        scope.launch {
            validRequest.emit(HybridPaymentTerminalRequest.MagneticCardSwipingEnabled())
        }
    }
}
