package com.cyvalia.userinterface.hybrid.request.belritra

import android.webkit.JavascriptInterface

interface HybridBelritraJSInterface {
    @JavascriptInterface
    fun captureBarcode(json: String)

    /**
     * Exposed to page JavaScript; callback may be null when the page expects none.
     */
    @JavascriptInterface
    fun captureBarcodeCallback(json: String, callback: String?)

}
