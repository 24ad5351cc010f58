package com.fenvotor.android.myuhaul.feature.organizer.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * ARGB hex: the leading FF makes this color fully opaque.
 */
val FenvotorLightGray = Color(0xFFF1F1F1)

val ColorAccent = Color(0xFFFF6418)
