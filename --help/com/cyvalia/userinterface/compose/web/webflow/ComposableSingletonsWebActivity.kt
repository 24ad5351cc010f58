package com.cyvalia.userinterface.compose.web.webflow

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable

@Composable
fun renderCloseButton() {
    Icon(Icons.Filled.Close, "Close")
}

@Composable
fun renderBackButton() {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back")
}
