package com.cyvalia.userinterface.compose.web.shareable

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.OpenInBrowser
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.Share

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon contents for the shareable web view bottom bar; each label is also the icon's accessibility
 * description.
 */
internal val composableShare: @Composable () -> Unit = {
    Icon(
        Icons.Filled.Share,
        "Share"
    )
}

internal val composableBackBottomBar: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        "Back"
    )
}

internal val composableForward: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowForward,
        "Forward"
    )
}

internal val composableOpenInBrowser: @Composable () -> Unit = {
    Icon(
        Icons.Filled.OpenInBrowser,
        "Open in Browser"
    )
}
