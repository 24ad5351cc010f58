package com.fenvotor.android.myuhaul.core.extension

import androidx.compose.ui.graphics.Color

/**
 * Darkens the given color by a specified factor.
 *
 * @param darkenFactor The darken factor.
 * @param maxDarkFactor The max darken factor.
 * @return The darkened color.
 */
fun Color.darken(darkenFactor: Float, maxDarkFactor: Float = 1f): Color {
    // The factor is capped at 1 and at maxDarkFactor and floored at 0, so a color is never pushed
    // past black.
    val darkness = when {
        darkenFactor > 1f && maxDarkFactor > 1f -> 1f
        darkenFactor > maxDarkFactor -> maxDarkFactor
        darkenFactor < 0f -> 0f
        else -> darkenFactor
    }
    // copy keeps alpha and scales only RGB. For example, a factor of 0.25 turns a red of 0.8 into
    // 0.6.
    return copy(
        red = red * (1f - darkness),
        green = green * (1f - darkness),
        blue = blue * (1f - darkness)
    )
}
