package com.cyvalia.userinterface.compose.webview

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import icons.BackIcon
import icons.ForwardIcon
import icons.OpenInBrowserIcon
import icons.ShareIcon
import kotlinx.coroutines.flow.Flow

/**
 * Content descriptions are what accessibility services announce for each icon.
 */
internal val backIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = BackIcon,
        contentDescription = "Back"
    )
}
internal val forwardIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ForwardIcon,
        contentDescription = "Forward"
    )
}
internal val shareIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = ShareIcon,
        contentDescription = "Share"
    )
}
internal val openInBrowserIconContent: @Composable () -> Unit = {
    Icon(
        imageVector = OpenInBrowserIcon,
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
