package com.fenvotor.android.myuhaul.feature.web

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun WebViewBackIcon() {
    // Screen readers skip this icon (null description); the enclosing control must carry the
    // label.
    Icon(
            imageVector = Icons.Filled.KeyboardArrowLeft,
            contentDescription = null,
            tint = Color.Blue
    )
}
