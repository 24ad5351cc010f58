package com.fenvotor.android.myuhaul.feature.web

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

@Composable
fun WebViewCartIcon() {
    // Drawable comes from the core component module's R, not this feature's R.
    Icon(
            painter = painterResource(id = com.fenvotor.android.myuhaul.core.component.R.drawable.ic_cart),
            contentDescription = null,
            tint = Color.Black
    )
}
