package com.cyvalia.userinterface.hybrid.request.scanner

import android.webkit.JavascriptInterface

interface HybridScannerJSInterface {

    @JavascriptInterface
    fun scanningEnabled()

    @JavascriptInterface
    fun launchCameraForScanning(json: String)

    /**
     * The callback variant passes the page's callback through; null means none.
     */
    @JavascriptInterface
    fun launchCameraForScanningCallback(json: String, callback: String?)
}
