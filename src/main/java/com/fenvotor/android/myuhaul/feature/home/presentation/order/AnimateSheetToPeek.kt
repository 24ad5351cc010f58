package com.fenvotor.android.myuhaul.feature.home.presentation.order

import C5.q_2
import C5.v_2

/**
 * Suspending, so it must be called from a coroutine scope.
 */
suspend fun animateSheetToPeek(peekValue: v_2, sheetState: q_2) {
    // Moves the sheet to the peek value.
    sheetState.a(peekValue)
}
