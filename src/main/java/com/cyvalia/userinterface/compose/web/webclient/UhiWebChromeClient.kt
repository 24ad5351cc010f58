/*
 * Turns WebView page events into state the UI can observe. Progress and title updates are copied
 * into the shared UhiWebClientState flow, which must be assigned before the WebView calls back.
 * File chooser requests wait in their own flow until the UI answers through
 * completeFileChooserRequest. New-window requests either open the pressed link in a Chrome tab or
 * build a child WebView whose first navigation is sent there instead, and console messages are
 * only logged.
 */
package com.cyvalia.userinterface.compose.web.webclient

import android.net.Uri
import android.os.Message
import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.cyvalia.userinterface.compose.filechooser.FileChooserRequest
import com.cyvalia.userinterface.util.openInChromeTab
import com.cyvalia.userinterface.util.toOriginalUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

open class UhiWebChromeClient() : WebChromeClient() {

    /**
     * Must be assigned from outside before any callback runs; because it is lateinit, reading or
     * updating it earlier throws.
     */
    internal lateinit var uhiWebClientStateFlow: MutableStateFlow<UhiWebClientState>

    val uhiWebClientState: UhiWebClientState
        get() = uhiWebClientStateFlow.value

    /**
     * Holds at most one pending request, and null means the UI has nothing to show.
     */
    private val _fileChooserRequest = MutableStateFlow<FileChooserRequest?>(null)
    val fileChooserRequest = _fileChooserRequest.asStateFlow()

    private fun updateFileChooserRequest(fileChooserRequest: FileChooserRequest) {
        _fileChooserRequest.update {

            fileChooserRequest
        }
    }

    /**
     * Hands the chosen URIs to the page's callback, then clears the request so this method can't
     * answer the same callback twice. If nothing is pending, only the clearing happens.
     */
    fun completeFileChooserRequest(uriArray: Array<Uri>) {
        _fileChooserRequest.value?.filePathCallback?.onReceiveValue(uriArray)
        _fileChooserRequest.update {
            null
        }
    }

    @Suppress("ReturnCount")
    override fun onCreateWindow(
        onCreateWindowView: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        if (onCreateWindowView == null) return false

        // The hit test extra carries the link under the last touch, if any. A blank one sends the
        // request through a child WebView that catches its first navigation.
        val extra = onCreateWindowView.hitTestResult.extra
        if (extra.isNullOrBlank()) {
            val newWebView = WebView(onCreateWindowView.context)
            newWebView.settings.setSupportMultipleWindows(true)
            newWebView.webViewClient = object : WebViewClient() {
                // The child's first navigation is sent to a Chrome tab and the child is removed and
                // destroyed; returning true keeps the child from loading it.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    view?.context?.openInChromeTab(
                        request?.url.toString()
                            .toOriginalUrl()
                    )
                    onCreateWindowView.removeView(newWebView)
                    onCreateWindowView.post { newWebView.destroy() }
                    return true
                }
            }
            // Lets a page close the window it opened: the child is detached, then destroyed on a
            // later pass of the parent's message queue rather than inside its own callback.
            newWebView.webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    onCreateWindowView.removeView(newWebView)
                    onCreateWindowView.post { newWebView.destroy() }
                }
            }
            // The child has to be handed over through the transport in resultMsg and the message
            // sent, or the new window gets no content. Returning true reports the window as
            // created.
            onCreateWindowView.addView(newWebView)
            val transport = resultMsg?.obj as WebView.WebViewTransport
            transport.webView = newWebView
            resultMsg?.sendToTarget()
            return true
        }
        // With a link under the touch no child is needed, so the link opens straight in a Chrome
        // tab.
        onCreateWindowView.context.openInChromeTab(extra.toOriginalUrl())
        return true
    }


    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Only values under 100 are written; for example, 42 becomes Loading(progress = 42), while
        // 100 leaves the loading state as it was.
        if (newProgress < 100) {
            uhiWebClientStateFlow.update {
                it.copy(
                    loading = UhiWebClientState.LoadingState.Loading(
                        progress = newProgress
                    )
                )
            }
        }
    }

    override fun onShowFileChooser(
        view: WebView?,
        filePathCallback: ValueCallback<Array<Uri?>?>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // If either argument is null, the request can't be handed to the UI, so the default
        // handling decides.
        @Suppress("UNCHECKED_CAST")
        if (fileChooserParams == null || filePathCallback == null) {
            Log.d(
                TAG, "Callback or Params is null, using parent file chooser"
            )
            return super.onShowFileChooser(view, filePathCallback, fileChooserParams)
        }

        // The cast drops the nullable element types so the callback matches what
        // completeFileChooserRequest later passes to it.
        updateFileChooserRequest(
            FileChooserRequest(
                fileChooserParams = fileChooserParams,
                filePathCallback = filePathCallback as (ValueCallback<Array<Uri>>)
            )
        )

        // Returning true tells WebView the chooser is handled and the callback will be answered
        // later.
        return true
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        super.onReceivedTitle(view, title)
        uhiWebClientStateFlow.update {
            // A null title is stored as is, replacing any previous one.
            it.copy(pageTitle = title)
        }
    }

    /**
     * Builds a line such as [LOG:12] "text", source: page (12) and logs it at debug level; the
     * return value comes from the default handling.
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        val messageLevel = consoleMessage?.messageLevel()
        val lineNumber = consoleMessage?.lineNumber()
        val message = consoleMessage?.message()
        val sourceId = consoleMessage?.sourceId()
        val decs = consoleMessage?.lineNumber()
        val msg = StringBuilder().apply {
            append("[")
            append(messageLevel)
            append(":")
            append(lineNumber)
            append("] ")
            append("\"")
            append(message)
            append("\"")
            append(", source: ")
            append(sourceId)
            append(" (")
            append(decs)
            append(")")
        }.toString()

        Log.d(
            TAG,
            "onConsoleMessage: $msg"
        )
        return super.onConsoleMessage(consoleMessage)
    }

    private companion object {
        const val TAG = "UhiWebChromeClient"
    }
}
