package com.cyvalia.userinterface.compose.webview

import com.google.accompanist.web.WebViewState
import com.google.accompanist.web.rememberWebViewState
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.rememberWebViewNavigator

import kotlinx.coroutines.flow.Flow
import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.cyvalia.userinterface.compose.filechooser.UhiComposeWebChromeClient
import com.cyvalia.userinterface.hybrid.request.message.model.HybridCustomMessage
import com.cyvalia.userinterface.util.openInWebBrowser
import kotlinx.coroutines.CoroutineScope

/**
 * The state and navigator go both to the bottom bar and to the base view, so the bar follows the
 * view's history and loaded page.
 */
@Composable
fun UhiShareableWebView(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    floatingActionButton: @Composable () -> Unit = {},
    onTitleChange: (String) -> Unit = {},
    onCustomMessage: ((HybridCustomMessage) -> Unit)? = null,
    onUrlChange: ((String) -> Unit)? = null,
    title: String? = null,
    webAppId: String? = null,
    emptyContent: @Composable (Flow<*>, UhiWebViewViewModel) -> Unit = { _, _ -> emptyShareableSlot() },
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    initialUrl: String = TEST_WEBPAGE,
    webViewState: WebViewState = rememberWebViewState(url = initialUrl),
    webViewNavigator: WebViewNavigator = rememberWebViewNavigator(),
    isBottomBarVisible: Boolean = true,
    onWebViewCreated: (WebView) -> Unit = { webView ->
        webView.settings.apply {
            builtInZoomControls = true
            displayZoomControls = false
            useWideViewPort = true
            loadWithOverviewMode = true
        }
    },
    onWebViewDisposed: (WebView) -> Unit = {},
    isOpenInBrowserEnabled: Boolean = true,
    settings: UhiComposeWebViewCommonSetting = UhiComposeWebViewCommonSetting(),
    webViewClient: UhiComposeWebViewClient =
        remember { UhiComposeWebViewClient(settings) },
    chromeClient: UhiComposeWebChromeClient =
        remember { UhiComposeWebChromeClient(settings) },
    webViewFactory: ((Context) -> WebView)? = null,
    viewModel: UhiWebViewViewModel =
        hiltViewModel()
) {
    val context = LocalContext.current
    // The WebView is read once per composition, so the bar's actions see the instance held at the
    // last recomposition and do nothing until the state holds one.
    val view = webViewState.webView
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = {
            UhiShareableWebViewBottomBar(
                canGoBack = webViewNavigator.canGoBack,
                canGoForward = webViewNavigator.canGoForward,
                onBack = {
                    if (webViewNavigator.canGoBack) {
                        webViewNavigator.navigateBack()
                    }
                },
                onForward = {
                    if (webViewNavigator.canGoForward) {
                        webViewNavigator.navigateForward()
                    }
                },
                onOpenInBrowser = { view?.url?.let { url -> context.openInWebBrowser(url) } },
                onPrint = {
                    if (view != null) {
                        printHtmlContent(webViewState, context, webAppId)
                    }
                }
            )
        },
        snackbarHost = snackbarHost,
        floatingActionButton = floatingActionButton,
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxWidth().padding(padding),
        ) {
            UhiScaffoldBaseWebView(
                onTitleChanged = onTitleChange,
                onCustomMessage = onCustomMessage,
                onUrlChanged = onUrlChange ?: {},
                title = title,
                content = emptyContent,
                snackbarHostState = snackbarHostState,
                snackbarScope = coroutineScope,
                webViewState = webViewState,
                webViewNavigator = webViewNavigator,
                onWebViewCreated = onWebViewCreated,
                onWebViewDisposed = onWebViewDisposed,
                webViewCommonSetting = settings,
                client = webViewClient,
                chromeClient = chromeClient,
                factory = webViewFactory,
                model = viewModel
            )
        }
    }
}

@Composable
private fun UhiShareableWebViewBottomBar(
    canGoBack: Boolean,
    canGoForward: Boolean,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onOpenInBrowser: () -> Unit,
    onPrint: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack, enabled = canGoBack) {
            backIconContent()
        }
        IconButton(onClick = onForward, enabled = canGoForward) {
            forwardIconContent()
        }
        // Always enabled; it does nothing while there is no WebView or no loaded URL.
        IconButton(onClick = onOpenInBrowser) {
            openInBrowserIconContent()
        }
        IconButton(onClick = onPrint) {
            shareIconContent()
        }
    }
}

/**
 * Default page loaded when the caller gives no initialUrl.
 */
private const val TEST_WEBPAGE =
    "https://mobileenterpriseplatformd.acme.example/MobileHybridTestApplication"

private fun printHtmlContent(
    webViewState: WebViewState,
    context: Context,
    webAppId: String?
) {
    // With webAppId "claims" the job is named "claims Document"; a null id falls back to a fixed
    // name. The same name labels both the adapter and the print job.
    val jobName = (webAppId?.let { "$webAppId Document" } ?: "Acme Web Document")
    webViewState.webView?.let { webView ->
        val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
        val printAdapter = webView.createPrintDocumentAdapter(jobName)
        // Attributes built with nothing set fix no media size or margins, so the print dialog's
        // own defaults apply.
        printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
    }
}

private const val TAG = "UhiShareableWebView"
