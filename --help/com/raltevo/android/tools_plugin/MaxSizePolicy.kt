package com.raltevo.android.tools_plugin

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Stacks every child at the origin; size is the widest and tallest child, e.g. 100x20 and 50x80
 * give 100x80, none gives 0x0.
 */
internal object MaxSizePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {

        val placeables = measurables.map { it.measure(constraints) }

        val width = placeables.maxOfOrNull { it.width } ?: 0
        val height = placeables.maxOfOrNull { it.height } ?: 0

        return layout(width, height) {
            placeables.forEach {
                it.place(0, 0)
            }
        }
    }
}
