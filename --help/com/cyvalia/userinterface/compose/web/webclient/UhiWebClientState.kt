package com.cyvalia.userinterface.compose.web.webclient

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebBackForwardList
import android.webkit.WebView
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import com.cyvalia.userinterface.compose.web.UhiWebSettings
import kotlin.ranges.until
import com.cyvalia.userinterface.compose.webview.prepareForLoad

data class UhiWebClientState(
    val pageTitle: String? = null,
    val lastLoadedUrl: String? = null,
    val loading: LoadingState = LoadingState.Init,
    val isCreditCardReadingEnabled: Boolean = false,
    val isScanningEnabled: Boolean = false,
    val isMagneticSwipingEnabled: Boolean = false,
    val uhiWebSettings: UhiWebSettings = UhiWebSettings(null, null),
    val pdfUrl :String ?= null,
    internal val webView: WebView? = null,
) {


    val canGoBack: Boolean by derivedStateOf {
        webView?.canGoBack() ?: false
    }

    val canGoForward: Boolean by derivedStateOf {
        webView?.canGoForward() ?: false
    }

    /**
     * copyBackForwardList returns a snapshot, so later navigation does not update this list.
     */
    val currentWebStack: WebBackForwardList? by derivedStateOf {
        webView?.copyBackForwardList()
    }

    val currentUrl: String? by derivedStateOf {
        currentWebStack?.currentItem?.url
    }

    /**
     * Lists URLs oldest first, indices 0 until size; empty when there is no WebView.
     */
    val currentWebStackUrls: List<String> by derivedStateOf {
        currentWebStack?.run {
            (0 until size).map { getItemAtIndex(it).url }
        } ?: emptyList()
    }

    fun loadUrl(url: String) {
        webView?.apply {
            // prepareForLoad runs before every load so it applies to each page loaded through this
            // method.
            prepareForLoad(this)
            loadUrl(url)
        }
    }

    fun navigateBack() {
        webView?.apply {
            // Checks the live WebView rather than the derived canGoBack value.
            if (canGoBack()) {
                goBack()
            }
        }
    }

    fun navigateForward() {
        webView?.apply {
            if (canGoForward()) {
                goForward()
            }
        }
    }


    fun printHtmlContent(webAppId: String?) {
        // With webAppId "crm", the job is named "crm Document".
        val jobName = "${webAppId ?: "Acme Web"} Document"
        // Without a WebView, nothing is printed.
        webView?.run {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            val adapter = createPrintDocumentAdapter(jobName)
            val att = PrintAttributes.Builder().build()
            printManager.print(jobName, adapter, att)
        }
    }

    sealed interface LoadingState {

        data object Init : LoadingState

        data class Loading(val progress: Int) : LoadingState

        data object Finished : LoadingState

        data class Error(val message: String) : LoadingState
    }
}
