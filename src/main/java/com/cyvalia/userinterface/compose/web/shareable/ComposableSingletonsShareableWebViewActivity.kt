package com.cyvalia.userinterface.compose.web.shareable

import Ja.H2_2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Content of the top bar's back button.
internal val composableBack: @Composable () -> Unit = {
    Icon(
        H2_2.a(),
        "Back"
    )
}
