// Stand-in for the Composables Core bottom sheet (com.composables:core, not served for Android on Maven Central):
// SheetDetent, BottomSheetState, rememberBottomSheetState, BottomSheet, DragIndication, only what the app calls.
// No drag gestures: the sheet sits at its current detent and moves only through animateTo/jumpTo.
package com.composables.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A resting height of the sheet, computed from the container height and the sheet's own height. */
class SheetDetent(
    val identifier: String,
    val calculateDetentHeight: (containerHeight: Dp, sheetHeight: Dp) -> Dp,
) {
    override fun equals(other: Any?): Boolean = other is SheetDetent && other.identifier == identifier
    override fun hashCode(): Int = identifier.hashCode()

    companion object {
        val Hidden = SheetDetent("hidden") { _, _ -> 0.dp }
        val FullyExpanded = SheetDetent("fully-expanded") { _, sheetHeight -> sheetHeight }
    }
}

class BottomSheetState(initialDetent: SheetDetent, val detents: List<SheetDetent>) {
    var currentDetent: SheetDetent by mutableStateOf(initialDetent)
        private set
    var targetDetent: SheetDetent by mutableStateOf(initialDetent)
        private set

    suspend fun animateTo(detent: SheetDetent) = jumpTo(detent)

    fun jumpTo(detent: SheetDetent) {
        require(detent in detents) { "Detent ${detent.identifier} is not one of the sheet's detents" }
        targetDetent = detent
        currentDetent = detent
    }

    /** Heights are read at layout time here, so there is nothing cached to recompute. */
    fun invalidateDetents() {}

    /** 1 at [to], 0 anywhere else (the stand-in has no positions between detents). */
    fun progress(from: SheetDetent, to: SheetDetent): Float = if (currentDetent == to && from != to) 1f else 0f
}

@Composable
fun rememberBottomSheetState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent> = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded),
): BottomSheetState = remember { BottomSheetState(initialDetent, detents) }

interface BottomSheetScope

@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    content: @Composable BottomSheetScope.() -> Unit,
) {
    val detent = state.currentDetent
    if (detent == SheetDetent.Hidden) return
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        val limit = if (detent == SheetDetent.FullyExpanded) maxHeight else detent.calculateDetentHeight(maxHeight, maxHeight)
        Box(modifier.heightIn(max = limit)) { object : BottomSheetScope {}.content() }
    }
}

@Composable
fun DragIndication(modifier: Modifier = Modifier) {
    Box(modifier)
}
