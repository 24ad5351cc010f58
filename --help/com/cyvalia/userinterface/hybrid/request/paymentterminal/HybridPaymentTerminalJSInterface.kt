package com.cyvalia.userinterface.hybrid.request.paymentterminal

import android.webkit.JavascriptInterface

/**
 * Defines the JavaScript interface methods exposed for payment terminal operations
 * over the hybrid WebView bridge.
 */
interface HybridPaymentTerminalJSInterface {

    /**
     * Signals that credit card reading is enabled.
     */
    @JavascriptInterface
    fun creditCardReadingEnabled()

    /**
     * Signals that magnetic card swiping is enabled.
     */
    @JavascriptInterface
    fun magneticCardSwipingEnabled()
}
