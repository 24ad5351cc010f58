package com.cyvalia.userinterface.compose.web.shareable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Four icon buttons spread evenly in one row. Back and forward follow the web view's history
 * flags; open-in-browser and share are always enabled.
 */
@Composable
fun UhiShareableWebViewBottomBar(
    canGoBack: Boolean,
    canGoForward: Boolean,
    onBackClicked: () -> Unit,
    onForwardClicked: () -> Unit,
    onOpenInBrowser: () -> Unit,
    onOpenShareSheet: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled while canGoBack is false, so onBackClicked only fires when there is history to
        // go back to.
        IconButton(
            onClick = onBackClicked,
            enabled = canGoBack,
            content = {
                composableBackBottomBar()
            }
        )

        IconButton(
            onClick = onForwardClicked,
            enabled = canGoForward,
            content = {
                composableForward()
            }
        )
        IconButton(
            onClick = onOpenInBrowser,
            content = {
                composableOpenInBrowser()
            }
        )
        IconButton(
            onClick = onOpenShareSheet,
            content = {
                composableShare()
            }
        )
    }
}
