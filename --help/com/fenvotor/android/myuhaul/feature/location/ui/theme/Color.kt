package com.fenvotor.android.myuhaul.feature.location.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * White and light grey, used as the primary pair.
 */
val ColorPrimary = Color(0xFFFFFFFF)
val ColorPrimaryDark = Color(0xFFE8E8E8)
val ColorAccent = Color(0xFFFF6418)
val newFenvotorBlue = Color(0xFF1F6CB8)
