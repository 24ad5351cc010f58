package com.cyvalia.userinterface.compose.webview

import androidx.compose.runtime.Composable
import web.WebViewHandle

// No-op composable slot.
internal val emptyScaffoldWebViewContent: @Composable (WebViewHandle, UhiWebViewViewModel) -> Unit = { _, _ -> }
