/*
 * Keeps a WebView's page status and web settings in a shared MutableStateFlow of UhiWebClientState
 * and updates it from WebViewClient callbacks. The flow must be assigned to uhiWebClientStateFlow
 * before any callback or updateSettings runs, because it is lateinit. onPageStarted resets
 * per-page state and marks loading, onPageFinished marks it finished, and main-frame errors record
 * an Error state. shouldOverrideUrlLoading reads the current settings to hold back PDF links,
 * upgrade listed http domains to https, or send chosen domains to a Chrome tab.
 */
package com.cyvalia.userinterface.compose.web.webclient

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import com.cyvalia.userinterface.util.getDomain
import com.cyvalia.userinterface.util.openInChromeTab
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

open class UhiWebViewClient : WebViewClient() {
    internal lateinit var uhiWebClientStateFlow: MutableStateFlow<UhiWebClientState>

    val uhiWebClientState: UhiWebClientState
        get() = uhiWebClientStateFlow.value

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)

        uhiWebClientStateFlow.update { clientState ->
            clientState.copy(
                loading = UhiWebClientState.LoadingState.Finished,
                uhiWebSettings = clientState.uhiWebSettings.copy(
                    enableSwipeToRefresh = if (url?.endsWith(".pdf") == true) {
                        false
                    } else
                        clientState.uhiWebSettings.enableSwipeToRefresh,
                )
            )
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Positional copy: the first field is cleared, url is stored, progress restarts at
        // Loading(0) and three flags reset to false. Swipe-to-refresh is switched back on, so a
        // PDF page's earlier disable does not carry over.
        uhiWebClientStateFlow.update { clientState ->
            clientState.copy(
                null,
                url,
                UhiWebClientState.LoadingState.Loading(0),
                false,
                false,
                false,
                clientState.uhiWebSettings.copy(
                    enableSwipeToRefresh = true,
                ),
            )
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        // Only main-frame failures change state; failed subresources leave the loading state
        // alone.
        if (request?.isForMainFrame != true) return
        uhiWebClientStateFlow.update { clientState ->
            clientState.copy(
                loading = UhiWebClientState.LoadingState.Error(
                    "onReceivedError: ${error?.errorCode} ${error?.description}"
                ),
            )
        }
    }

    /**
     * If bypassSslOnDebug is set, or the failing URL's domain is one of the internal top private domains,
     * the SSL error is ignored and loading proceeds.
     */
    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(
        view: WebView?,
        handler: SslErrorHandler?,
        error: SslError?
    ) {
        val clientState = uhiWebClientState
        if (clientState.uhiWebSettings.bypassSslOnDebug) {
            handler?.proceed()
        } else {
            val topPrivateDomain = error?.url?.getDomain()
            if (topPrivateDomain in clientState.uhiWebSettings.internalTopPrivateDomain) {
                handler?.proceed()
            } else {
                super.onReceivedSslError(view, handler, error)
            }
        }
    }


    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?,
    ): Boolean {
        request ?: return false
        val url = request.url.toString()
        val topPrivateDomain = request.url.host?.getDomain()
        // Snapshot taken before the pdfUrl update below; lastLoadedUrl is later read from this
        // snapshot.
        val clientState = uhiWebClientState
        val clientOptions = clientState.uhiWebSettings
        val isPdf = url.endsWith(".pdf", ignoreCase = true)

        // pdfUrl is set for a PDF link and cleared for any other link, so it always holds the
        // latest request.
        uhiWebClientStateFlow.update { clientState ->
            clientState.copy(
                pdfUrl = if (isPdf) url else null,
            )
        }

        if (isPdf) {
            // Returning true cancels the WebView load; the URL is kept only in pdfUrl.
            return true
        }
        if (request.url.scheme == "http" &&
            topPrivateDomain in clientOptions.forceSslUpgradeTopPrivateDomains
        ) {
            view?.loadUrl(request.url.buildUpon().scheme("https").build().toString())
            return true
        }
        return if (clientOptions.shouldShowChromeTab(topPrivateDomain)) {
            view?.also {
                it.context.openInChromeTab(request.url.toString())
                // After the tab opens, the WebView reloads the last loaded URL from the snapshot,
                // if there is one.
                clientState.lastLoadedUrl?.let(it::loadUrl)
            }

            true
        } else super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * onUpdate gets the current settings and returns their replacement; update retries if the flow
     * changes meanwhile, so onUpdate may run more than once.
     */
    fun updateSettings(onUpdate: (UhiWebSettings)->UhiWebSettings){
        uhiWebClientStateFlow.update { clientState->
            clientState.copy(uhiWebSettings = onUpdate(clientState.uhiWebSettings))
        }
    }
}
