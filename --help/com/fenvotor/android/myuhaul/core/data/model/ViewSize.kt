package com.fenvotor.android.myuhaul.core.data.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The height and width of a view in Dp.
 */
data class ViewSize(
    val height: Dp = 0.dp,
    val width: Dp = 0.dp
)
