package com.cyvalia.userinterface.compose.webview

import androidx.compose.runtime.Composable
import web.WebViewHandle

// No-op composable slots.
internal val emptyBaseWebViewSlot: @Composable (WebViewHandle) -> Unit = { _ -> }
/**
 * Same no-op, for content slots that also receive the view model.
 */
internal val emptyBaseWebViewContent: @Composable (WebViewHandle, UhiWebViewViewModel) -> Unit = { _, _ -> }
