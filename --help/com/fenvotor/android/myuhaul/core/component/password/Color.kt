package com.fenvotor.android.myuhaul.core.component.password

import androidx.compose.ui.graphics.Color

/**
 * Values are ARGB as 0xAARRGGBB; the leading FF makes each color fully opaque.
 */
val weak = Color(0xFFFF4646)
val medium = Color(0xFFFF9800)
val strong = Color(0xFF4CAF50)
/**
 * Same value as fenvotor_green in the theme package, so the strongest level matches the brand green.
 */
val bulletproof = Color(0xFF8DB20D)
val fenvotorOrange = Color(0xFFFF6418)
