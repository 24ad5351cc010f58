package com.cyvalia.userinterface.compose.web.shareable

import androidx.compose.material.icons.automirrored.filled.ArrowBack

import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

// Content of the top bar's back button.
internal val composableBack: @Composable () -> Unit = {
    Icon(
        Icons.AutoMirrored.Filled.ArrowBack,
        "Back"
    )
}
