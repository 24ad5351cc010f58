/*
 * Pairs each of four password strength levels with a bar color, an optional label string resource
 * and a progress fraction that climbs in quarter steps from 0.25 to 1.0.
 */
package com.fenvotor.android.myuhaul.core.component.password

import androidx.compose.ui.graphics.Color
import com.fenvotor.android.myuhaul.core.component.R

enum class PasswordStrength(
    val color: Color,
    val textResourceId: Int?,
    val progress: Float,
) {
    /**
     * WEAK is the only level with a null textResourceId, so readers of that field must handle
     * null.
     */
    WEAK(
        color = weak,
        textResourceId = null,
        progress = 0.25f,
    ),

    MEDIUM(
        color = medium,
        textResourceId = R.string.password_good,
        progress = 0.50f,
    ),

    STRONG(
        color = strong,
        textResourceId = R.string.password_strong,
        progress = 0.75f,
    ),

    VERY_STRONG(
        color = bulletproof,
        textResourceId = R.string.password_very_strong,
        progress = 1.0f,
    ),
}
