package com.cyvalia.userinterface.hybrid.request.message

import android.webkit.JavascriptInterface

interface HybridMessageJSInterface {
    /**
     * Methods ending in Callback take a nullable callback; their plain forms take none.
     */
    @JavascriptInterface
    fun didReceiveMessage(json: String)

    @JavascriptInterface
    fun didReceiveMessageCallback(json: String, callback: String?)

    @JavascriptInterface
    fun log(json: String)

    @JavascriptInterface
    fun displayError(json: String)

    @JavascriptInterface
    fun getDeviceDetails()

    @JavascriptInterface
    fun getDeviceDetailsCallback(callback: String?)
}
