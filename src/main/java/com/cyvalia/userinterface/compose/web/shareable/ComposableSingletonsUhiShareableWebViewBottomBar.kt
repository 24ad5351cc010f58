package com.cyvalia.userinterface.compose.web.shareable

import Ja.H2_2
import Ja.H3_2
import Ja.I2_2
import Ja.O3_2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon contents for the shareable web view bottom bar; each label is also the icon's accessibility
 * description.
 */
internal val composableShare: @Composable () -> Unit = {
    Icon(
        O3_2.a(),
        "Share"
    )
}

internal val composableBackBottomBar: @Composable () -> Unit = {
    Icon(
        H2_2.a(),
        "Back"
    )
}

internal val composableForward: @Composable () -> Unit = {
    Icon(
        I2_2.a(),
        "Forward"
    )
}

internal val composableOpenInBrowser: @Composable () -> Unit = {
    Icon(
        H3_2.a(),
        "Open in Browser"
    )
}
