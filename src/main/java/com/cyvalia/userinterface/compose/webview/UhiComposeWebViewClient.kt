/*
 * Overrides two WebViewClient hooks using rules from UhiComposeWebViewCommonSetting: which SSL
 * errors to proceed past, and which link loads to reroute.
 */
package com.cyvalia.userinterface.compose.webview

import android.annotation.SuppressLint
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.cyvalia.userinterface.util.getDomain
import com.cyvalia.userinterface.util.openInChromeTab
import com.google.accompanist.web.AccompanistWebViewClient

/**
 * The web view client of the compose web views: applies [UhiComposeWebViewCommonSetting] the way
 * UhiWebViewClient applies UhiWebSettings (SSL bypass, https upgrade, external links in a Chrome tab).
 */
open class UhiComposeWebViewClient(
    private val setting: UhiComposeWebViewCommonSetting
) : AccompanistWebViewClient() {

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        // Proceeds when the debug bypass is on or the failing URL's domain is listed; otherwise
        // the default handling applies.
        if (setting.bypassSslOnDebug || error?.url?.getDomain() in setting.internalTopPrivateDomainToBypassSslError) {
            handler?.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Without a request, the WebView loads the URL itself.
        request ?: return false
        val topPrivateDomain = request.url.host?.getDomain()
        // A plain http link to a listed domain is reloaded with only the scheme changed to https.
        // Returning true cancels the original load.
        if (request.url.scheme == "http" && topPrivateDomain in setting.forceSslUpgradeTopPrivateDomains) {
            view?.loadUrl(request.url.buildUpon().scheme("https").build().toString())
            return true
        }
        // Links that the setting assigns to a Chrome tab open there and stay out of the WebView.
        return if (setting.shouldShowChromeTab(topPrivateDomain)) {
            view?.context?.openInChromeTab(request.url.toString())
            true
        } else super.shouldOverrideUrlLoading(view, request)
    }
}
