package com.cyvalia.userinterface.compose.webview

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

// No-op composable slot.
internal val emptyScaffoldWebViewContent: @Composable (Flow<*>, UhiWebViewViewModel) -> Unit = { _, _ -> }
