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
 * Color is a composable lambda read from MaterialTheme.colorScheme during composition, not at construction;
 * RoundedCornerShape(100) is in percent, giving a pill-shaped bar.
 */
data class DragIndicationConfig(
    val show: Boolean = true,
    val padding: PaddingValues = PaddingValues(top = 12.dp, bottom = 16.dp),
    val color: @Composable () -> Color = { MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f) },
    val shape: Shape = RoundedCornerShape(100),
    val height: Dp = 4.dp,
    val width: Dp = 68.dp,
)
