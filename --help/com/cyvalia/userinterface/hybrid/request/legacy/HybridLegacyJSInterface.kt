package com.cyvalia.userinterface.hybrid.request.legacy

import android.webkit.JavascriptInterface

/**
 * Only these annotated methods are callable from page JavaScript.
 */
interface HybridLegacyJSInterface {
    @JavascriptInterface
    fun setTitle(title: String)

    @JavascriptInterface
    fun showToast(message: String)
}
