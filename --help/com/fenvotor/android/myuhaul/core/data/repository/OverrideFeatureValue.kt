package com.fenvotor.android.myuhaul.core.data.repository

import androidx.compose.ui.graphics.vector.ImageVector
import icons.ToggleIconOff

/**
 * Built with no arguments, it shows the off toggle icon with empty text and description.
 */
data class OverrideFeatureValue(
    val text: String = "",
    val image: ImageVector = ToggleIconOff.imageVector(),
    val contentDesc: String = ""
)
