package com.cyvalia.fenvotor.utility.extensions

import androidx.compose.ui.graphics.Color

fun Color.darken(
    darkenFactor: Float,
    maxDarkFactor: Float = 1f,
): Color {
    // Factor is clamped to 0..maxDarkFactor, and to at most 1 when both exceed 1.
    val validFactor = if (darkenFactor > 1f && maxDarkFactor > 1f) 1f else if (darkenFactor > maxDarkFactor) maxDarkFactor else if (darkenFactor < 0f) 0f else darkenFactor

    // Alpha is kept. A factor of 0.25 scales each colour channel by 0.75.
    return copy(
        red = red * (1f - validFactor),
        green = green.times((1f - validFactor)),
        blue = blue.times((1f - validFactor)),
    )
}
