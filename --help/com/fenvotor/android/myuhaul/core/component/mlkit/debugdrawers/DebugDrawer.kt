package com.fenvotor.android.myuhaul.core.component.mlkit.debugdrawers

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextMeasurer

/**
 * Interface to implement debug drawing for ML Kit results.
 */
internal interface DebugDrawer {
    /**
     * Returns a scope used to draw on the surface.
     *
     * @param textMeasurer An instance of [TextMeasurer]. This can be used to get measurements for text for drawing.
     */
    public fun getDrawScope(textMeasurer: TextMeasurer): DrawScope.() -> Unit
}
