package com.cyvalia.userinterface.compose.webview

object UhiWebViewConstants {
    const val JS_INTERFACE = "Android"

    /**
     * Default for userAgent in UhiComposeWebViewCommonSetting when none is passed.
     */
    const val USER_AGENT_DEFAULT = "Acme/Enterprise"

}

/** Stops whatever the WebView is still loading, so the next load replaces it. */
fun prepareForLoad(webView: android.webkit.WebView) = webView.stopLoading()
