package com.cyvalia.userinterface.compose.webview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.filled.Share
import kotlinx.coroutines.flow.Flow

/**
 * Content descriptions are what accessibility services announce for each icon.
 */
internal val backIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
        contentDescription = "Back"
    )
}
internal val forwardIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Filled.ArrowForward,
        contentDescription = "Forward"
    )
}
internal val shareIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Share,
        contentDescription = "Share"
    )
}
internal val openInBrowserIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.OpenInBrowser,
        contentDescription = "Open in Browser"
    )
}
/**
 * Top-level values, so each use passes one shared lambda instance rather than a new one per
 * recomposition.
 */
internal val emptyShareableSlot: @Composable () -> Unit = {}
internal val emptyShareableWebViewContent: @Composable (Flow<*>, UhiWebViewViewModel) -> Unit = { _, _ -> }
internal val emptyShareableLeadingSlot: @Composable () -> Unit = {}
internal val emptyShareableTrailingSlot: @Composable () -> Unit = {}
