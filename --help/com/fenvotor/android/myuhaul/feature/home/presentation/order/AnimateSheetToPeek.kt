package com.fenvotor.android.myuhaul.feature.home.presentation.order

import com.composables.core.BottomSheetState
import com.composables.core.SheetDetent

/**
 * Suspending, so it must be called from a coroutine scope.
 */
suspend fun animateSheetToPeek(peekValue: SheetDetent, sheetState: BottomSheetState) {
    // Moves the sheet to the peek value.
    sheetState.animateTo(peekValue)
}
