/*
 * Bundles display text, a vector icon and that icon's content description.
 */
package com.fenvotor.android.myuhaul.core.data.repository

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ToggleOff
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Without arguments, the text and description are empty and the icon is the filled ToggleOff.
 */
data class OverrideFeatureValue(
    val text: String = "",
    val image: ImageVector = Icons.Filled.ToggleOff,
    val contentDesc: String = ""
)
