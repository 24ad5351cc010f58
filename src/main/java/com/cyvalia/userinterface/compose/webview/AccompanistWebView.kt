/*
 * Wraps accompanist's WebView composable so the android WebView it creates can be looked up
 * through WebViewState.webView. It can also place that view inside a pull-to-refresh box. The
 * factory stores each created view under its state, and the dispose callback removes it before
 * calling the caller's onDispose.
 */
package com.cyvalia.userinterface.compose.webview

import android.content.Context
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.google.accompanist.web.AccompanistWebChromeClient
import com.google.accompanist.web.AccompanistWebViewClient
import com.google.accompanist.web.WebView
import com.google.accompanist.web.WebViewNavigator
import com.google.accompanist.web.WebViewState
import kotlinx.coroutines.launch

/**
 * Weak keys let an entry go once its state is no longer referenced elsewhere.
 */
private val createdWebViews = java.util.WeakHashMap<WebViewState, android.webkit.WebView>()

/** The WebView that [AccompanistWebView] created for this state (accompanist keeps its own reference internal). */
val WebViewState.webView: android.webkit.WebView? get() = createdWebViews[this]

/**
 * Accompanist's WebView with swipe to refresh: when enabled, a pull reloads the page once
 * swipeToRefreshConfirm returns true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccompanistWebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    enableSwipeToRefresh: Boolean,
    swipeToRefreshConfirm: suspend () -> Boolean,
    backPressEnabled: Boolean,
    navigator: WebViewNavigator,
    onCreated: (WebView) -> Unit,
    onDispose: (WebView) -> Unit,
    client: AccompanistWebViewClient,
    chromeClient: AccompanistWebChromeClient,
    factory: ((Context) -> WebView)?
) {
    // Falls back to a plain WebView(context) when no factory is given; either way, the view is
    // stored under this state.
    val recordingFactory: (Context) -> WebView = { context ->
        (factory?.invoke(context) ?: WebView(context)).also { createdWebViews[state] = it }
    }
    val forgettingOnDispose: (WebView) -> Unit = { createdWebViews.remove(state); onDispose(it) }
    if (!enableSwipeToRefresh) {
        WebView(state, modifier, backPressEnabled, navigator, onCreated, forgettingOnDispose, client, chromeClient, recordingFactory)
        return
    }
    val scope = rememberCoroutineScope()
    val refreshing = remember { mutableStateOf(false) }
    // Clears the flag whenever a load ends, whatever started that load.
    LaunchedEffect(state.isLoading) {
        if (!state.isLoading) refreshing.value = false
    }
    // The indicator needs both the flag and a running load. For example, a confirmed pull sets the
    // flag, the reload makes isLoading true and the indicator shows, and the end of the load
    // resets the flag.
    PullToRefreshBox(
        isRefreshing = refreshing.value && state.isLoading,
        onRefresh = {
            scope.launch {
                // If the confirmation returns false, the flag stays false and no reload happens.
                refreshing.value = swipeToRefreshConfirm()
                if (refreshing.value) navigator.reload()
            }
        },
        modifier = modifier
    ) {
        WebView(state, Modifier.fillMaxSize(), backPressEnabled, navigator, onCreated, forgettingOnDispose, client, chromeClient, recordingFactory)
    }
}
