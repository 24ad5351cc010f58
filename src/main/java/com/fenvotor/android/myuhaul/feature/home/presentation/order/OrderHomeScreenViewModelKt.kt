package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.fenvotor.android.myuhaul.core.data.model.UhiAirshipData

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

/** The three embedded slots of the order home, by their Airship embedded ids. */
internal enum class LocationType(val embeddedId: String) {
    Embedded1("embedded-1"),
    Embedded2("embedded-2"),
    Embedded3("embedded-3"),
}

/** An empty slot (no embedded view yet) at [location]. */
internal fun fenvotorEmbeddedMessage(location: LocationType) = UhiAirshipData(location.embeddedId)
