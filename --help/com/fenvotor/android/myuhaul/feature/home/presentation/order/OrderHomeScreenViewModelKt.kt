package com.fenvotor.android.myuhaul.feature.home.presentation.order

import kotlin.Pair

/**
 * Calculates the 10-wide range this value falls in, starting at the
 * multiple of [range] at or below it.
 * ex. -134 -> -140 to -130
 * ex. 230 -> 230 to 240
 */
internal fun Int.findRangeNearestRange(range: Int): Pair<Int, Int> {
    // floorDiv rounds toward negative infinity, so -134 with range 10 gives -140, where / would
    // give -130. A range of 0 throws ArithmeticException.
    val currentRangeFloor = (this.floorDiv(range)) * range
    return Pair(currentRangeFloor, currentRangeFloor + 10)
}
