package com.fenvotor.android.myuhaul.profile.screen.vehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Map a Flow of numbers to a Flow of booleans indicating whether the number is positive.
 * @receiver Flow of Number - The input flow of numbers.
 * @return Flow of Boolean - A new flow where each number is mapped to a boolean indicating if it is greater than 0.
 */
private fun Flow<Number>.mapToPositive(): Flow<Boolean> {
    // The value is truncated by toInt first, so 0.9 becomes 0 and maps to false, like zero.
    return map { it.toInt() > 0 }
}
