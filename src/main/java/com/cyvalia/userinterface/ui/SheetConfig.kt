package com.cyvalia.userinterface.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Only the top corners are rounded, so the bottom edge stays square. The background color lambda
 * is read from MaterialTheme.colorScheme during composition, not at construction.
 */
data class SheetConfig(
    val shape: Shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
    val backgroundColor: @Composable () -> Color = { MaterialTheme.colorScheme.surface },
    val padding: PaddingValues = PaddingValues(horizontal = 16.dp),
    val shadowElevation: Dp = 4.dp,
    val fadedBackgroundColor: Color = Color.Unspecified,
    val fadedBackgroundMaxAlpha: Float = 0.75f,
)
