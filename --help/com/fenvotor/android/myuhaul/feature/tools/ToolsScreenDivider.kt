package com.fenvotor.android.myuhaul.feature.tools

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun LazyItemScope.ToolsScreenDivider() {
    Divider(color = Color.LightGray)
}
