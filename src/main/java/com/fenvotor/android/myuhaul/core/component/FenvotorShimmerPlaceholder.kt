package com.fenvotor.android.myuhaul.core.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The grey placeholder shown where content (embedded messages) is still loading; callers size it. */
@Composable
fun FenvotorShimmerPlaceholder(modifier: Modifier = Modifier) {
    Box(modifier.background(Color.LightGray.copy(alpha = 0.4f), RoundedCornerShape(12.dp)))
}
