package com.cyvalia.userinterface.compose.webview

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

// No-op composable slots.
internal val emptyBaseWebViewSlot: @Composable (Flow<*>) -> Unit = { _ -> }
/**
 * Same no-op, for content slots that also receive the view model.
 */
internal val emptyBaseWebViewContent: @Composable (Flow<*>, UhiWebViewViewModel) -> Unit = { _, _ -> }
