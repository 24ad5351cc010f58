package com.cyvalia.userinterface.compose.webview

import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberSaveableWebViewState
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator

import android.content.Context
import android.util.Log
import android.webkit.WebView
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyvalia.userinterface.common.R
import com.cyvalia.userinterface.compose.CollectAsEventsWithImmediateEffect
import com.cyvalia.userinterface.compose.filechooser.UhiComposeWebChromeClient
import com.cyvalia.userinterface.hybrid.request.legacy.HybridLegacyRequest
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow

private const val TEST_WEBPAGE = "https://mobile-platform.example/MobileHybridTestApplication"

private const val TAG = "UhiScaffoldBaseWebView"

/**
 * A composable that wraps [UhiBaseWebView] with snackbar handling.
 *
 * Document URLs (PDF, Excel, Word and PowerPoint files) are opened through the Google Docs viewer,
 * and swipe to refresh is turned off for them. A server error of the main frame offers a reload
 * through a snackbar, and messages from the web page without a handler are shown in a snackbar.
 *
 * @param modifier Modifier for the root of the layout.
 * @param url The URL to load in the WebView.
 * @param onUrlChanged Callback that receives the title set by a legacy request of the web page.
 * @param onCustomMessage Callback to handle custom messages sent from the web page. When it is null,
 * the message body is shown in a snackbar.
 * @param onTitleChanged Callback for text messages passed up from [UhiBaseWebView]. When it is null,
 * the text is shown in a snackbar.
 * @param title The title, passed on to [UhiBaseWebView].
 * @param subtitle The subtitle, passed on to [UhiBaseWebView].
 * @param content The composable content, given a flow and the [UhiWebViewViewModel].
 * @param snackbarHostState The state for controlling Snackbars.
 * @param snackbarScope The scope in which the snackbars are shown.
 * @param webViewState The state of the WebView.
 * @param webViewNavigator The navigator for controlling the WebView.
 * @param showReload Flag passed on to [UhiBaseWebView].
 * @param onWebViewCreated Callback invoked when the native WebView is created, before the URL is loaded.
 * @param onWebViewDisposed Callback invoked when the native WebView is disposed.
 * @param showErrors Whether to offer a reload in a snackbar when the main frame gets a server error.
 * @param webViewCommonSetting The configuration for the WebView's behavior and appearance.
 * @param client The WebViewClient instance to handle navigation events.
 * @param chromeClient The WebChromeClient instance to handle UI events like file I/O and console messages.
 * @param factory A lambda to provide a custom native [WebView] instance.
 * @param model The ViewModel of the WebView.
 */
@Composable
fun UhiScaffoldBaseWebView(
    modifier: Modifier = Modifier,
    url: String? = null,
    onUrlChanged: (String) -> Unit = {},
    onCustomMessage: ((HybridCustomMessage) -> Unit)? = null,
    onTitleChanged: ((String) -> Unit)? = null,
    title: String? = null,
    subtitle: String? = null,
    content: @Composable (messageFlow: Flow<*>, model: UhiWebViewViewModel) -> Unit = { _, _ ->},
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    snackbarScope: CoroutineScope = rememberCoroutineScope(),
    webViewState: WebViewState = rememberSaveableWebViewState(),
    webViewNavigator: WebViewNavigator = rememberWebViewNavigator(),
    showReload: Boolean = true,
    onWebViewCreated: (WebView) -> Unit = {},
    onWebViewDisposed: (WebView) -> Unit = {},
    showErrors: Boolean = true,
    webViewCommonSetting: UhiComposeWebViewCommonSetting = UhiComposeWebViewCommonSetting(),
    client: UhiComposeWebViewClient = remember { UhiComposeWebViewClient(webViewCommonSetting) },
    chromeClient: UhiComposeWebChromeClient = remember { UhiComposeWebChromeClient(webViewCommonSetting) },
    factory: ((Context) -> WebView)? = null,
    model: UhiWebViewViewModel = hiltViewModel()
) {
    // Get the context for resources like string formatting.
    val context = LocalContext.current

    // Documents are shown through the Google Docs viewer.
    val address = url?.let {
        // The match is case-sensitive and on the very end of the string, so "report.PDF" or
        // "report.pdf?v=2" load directly.
        if (it.endsWith(".pdf") || it.endsWith(".xlsx") || it.endsWith(".xls") || it.endsWith(".doc") ||
            it.endsWith(".docx") || it.endsWith(".ppt") || it.endsWith(".pptx")
        ) {
            "https://docs.google.com/gview?embedded=true&url=$it"
        } else {
            it
        }
    }

    // Listen for web resource errors and show a snackbar to reload if a server error occurs.
    if (showErrors) {
        val webResourceErrors = webViewState.errorsForCurrentRequest.toList()
        // The effect restarts whenever the error list of the current request changes, so each new
        // batch of errors is checked once; while it is empty nothing is shown.
        LaunchedEffect(webResourceErrors) {
            val errors = webViewState.errorsForCurrentRequest
            if (errors.isEmpty()) {
                return@LaunchedEffect
            }

            for (error in errors) {
                // Errors without a request cannot be tied to the main frame and are skipped.
                val request = error.request ?: continue
                // Only load errors of the main frame count; failed subresources and HTTP status
                // responses such as 404 never offer a reload.
                if (request.isForMainFrame) {
                    snackbarScope.launch {
                        val result = snackbarHostState.showSnackbar(
                            message = context.getString(R.string.reload_web_page_error_message),
                            actionLabel = "Reload"
                        )
                        // Dismissed also covers timeout and swipe-away, so only pressing the
                        // action reloads the page.
                        if (result == SnackbarResult.Dismissed) {
                            return@launch
                        } else {
                            webViewNavigator.reload()
                        }
                    }
                    // At most one reload snackbar is launched per change of the list, even if
                    // several main-frame server errors are present.
                    break
                }
            }
        }
    }

    // Any address containing this host, including one passed in directly, turns swipe to refresh
    // off.
    val disableSwipeReload = address != null && address.contains("docs.google.com")

    // The other fields of the caller's setting are kept as they are.
    val renewedSetting = webViewCommonSetting.copy(enableSwipeToRefresh = !disableSwipeReload)

    // When swipe to refresh is enabled, the user confirms the reload through a snackbar.
    val shouldReload: suspend () -> Boolean = {
        if (!webViewCommonSetting.enableSwipeToRefresh) {
            true
        } else {
            val result = snackbarHostState.showSnackbar(
                message = context.getString(R.string.reload_message),
                actionLabel = "Reload",
                withDismissAction = true
            )
            // Only the action confirms; closing the snackbar or letting it time out cancels the
            // reload.
            result == SnackbarResult.ActionPerformed
        }
    }

    val onMessage: (HybridCustomMessage) -> Unit = { message ->
        Log.d(TAG, "Executing: onCustomMessage $message")
        // If a custom message handler is provided, invoke it. Otherwise, show a snackbar.
        onCustomMessage?.invoke(message) ?: snackbarScope.launch {
            snackbarHostState.showSnackbar(message.body.toString())
        }
    }

    val onMessageOrSnackbar: (String) -> Unit = { message ->
        // If a handler is provided, invoke it. Otherwise, show a snackbar.
        onTitleChanged?.invoke(message) ?: snackbarScope.launch {
            // No action label and no dismiss action, so the snackbar simply times out.
            snackbarHostState.showSnackbar(message, null, false)
        }
    }

    // Loads the address once the WebView exists, unless a saved state is restored.
    val onCreated: (WebView) -> Unit = { wv ->
        onWebViewCreated(wv)
        if (webViewState.viewState == null && address != null) {
            webViewNavigator.loadUrl(address)
        }
    }

    // Arguments are positional, so their order must match the parameter order of UhiBaseWebView.
    UhiBaseWebView(
        modifier,
        shouldReload,
        onMessage,
        onMessageOrSnackbar,
        { requestFlow ->
            // Handles the legacy requests of the web page.
            CollectAsEventsWithImmediateEffect(requestFlow) { request ->
                when (request) {
                    is HybridLegacyRequest.ShowToast -> snackbarScope.launch {
                        // Toast requests from the page are shown as snackbars in the same host.
                        snackbarHostState.showSnackbar(request.message)
                    }
                    is HybridLegacyRequest.SetTitle -> onUrlChanged(request.title)
                }
            }
        },
        content,
        title,
        subtitle,
        webViewState,
        webViewNavigator,
        showReload,
        onCreated,
        onWebViewDisposed,
        renewedSetting,
        client,
        chromeClient,
        factory,
        model
    )
}
