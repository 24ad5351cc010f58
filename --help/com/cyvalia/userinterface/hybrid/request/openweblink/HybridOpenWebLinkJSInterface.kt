package com.cyvalia.userinterface.hybrid.request.openweblink

import android.webkit.JavascriptInterface

/**
 * Every method here can be called from page JavaScript, and WebView runs such calls on its bridge
 * thread, not the main thread.
 */
interface HybridOpenWebLinkJSInterface {

    @JavascriptInterface
    fun openInWebView(json: String)

    @JavascriptInterface
    fun openInShareableWebView(json: String)

    @JavascriptInterface
    fun startWebFlow(json: String)

    @JavascriptInterface
    fun promptToContact(json: String)

    @JavascriptInterface
    fun openInBrowser(url: String)

    @JavascriptInterface
    fun endWebFlow(json: String)

}
