package com.cyvalia.userinterface.hybrid.request.location

import android.webkit.JavascriptInterface

interface HybridLocationJSInterface {
    /**
     * Both methods need this annotation to be callable from page JavaScript.
     */
    @JavascriptInterface
    fun getLocation()

    @JavascriptInterface
    fun getLocationCallback(callback: String?)
}
