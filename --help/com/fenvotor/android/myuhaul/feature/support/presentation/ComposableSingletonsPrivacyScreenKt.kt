package com.fenvotor.android.myuhaul.feature.support.presentation

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Suppress("unused")
internal object ComposableSingletonsPrivacyScreenKt {
    /**
     * Back arrow tinted black, with a null content description, so accessibility services treat it
     * as decorative.
     */
    val lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            tint = Color.Black
        )
    }
}
