package com.cyvalia.userinterface.hybrid.request.camera

import android.webkit.JavascriptInterface

/**
 * Page JavaScript invokes these on a WebView background thread, not the main thread.
 */
interface HybridCameraJSInterface {

    @JavascriptInterface
    fun capture(json: String)

    @JavascriptInterface
    fun captureCallback(json: String, callback: String?)

    @JavascriptInterface
    fun launchCamera(json: String)

    @JavascriptInterface
    fun launchCameraCallback(json: String, callback: String?)

    @JavascriptInterface
    fun launchCameraForReading(json: String)

    @JavascriptInterface
    fun launchCameraForReadingCallback(json: String, callback: String?)
}
