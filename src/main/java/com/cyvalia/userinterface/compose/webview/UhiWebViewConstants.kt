package com.cyvalia.userinterface.compose.webview

object UhiWebViewConstants {
    const val JS_INTERFACE = "Android"

    /**
     * Default for userAgent in UhiComposeWebViewCommonSetting when none is passed.
     */
    const val USER_AGENT_DEFAULT = "Acme/Enterprise"

}
