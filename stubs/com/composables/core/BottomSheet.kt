// Stand-in for Compose Unstyled's bottom sheet (com.composables:core; the only version Maven Central
// serves needs a newer Compose than this app's 1.7): a sheet anchored to the bottom of its container
// that rests at one of its detents and can be dragged between them. Only what the app calls.
package com.composables.core

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlin.math.abs

/** A resting height of the sheet, computed from the container's and the sheet's own height. */
class SheetDetent(
    val identifier: String,
    val calculateDetentHeight: (containerHeight: Dp, sheetHeight: Dp) -> Dp
) {
    override fun equals(other: Any?): Boolean = other is SheetDetent && other.identifier == identifier
    override fun hashCode(): Int = identifier.hashCode()

    companion object {
        val Hidden = SheetDetent("hidden") { _, _ -> 0.dp }
        val FullyExpanded = SheetDetent("fully-expanded") { _, sheetHeight -> sheetHeight }
    }
}

class BottomSheetState internal constructor(initialDetent: SheetDetent, val detents: List<SheetDetent>) {
    var currentDetent: SheetDetent by mutableStateOf(initialDetent)
        private set
    var targetDetent: SheetDetent by mutableStateOf(initialDetent)
        private set
    internal var containerHeight by mutableStateOf(0.dp)
    internal var sheetHeight by mutableStateOf(0.dp)
    /** How much of the sheet shows above the bottom edge. */
    internal var visibleHeight by mutableStateOf(0.dp)

    internal fun heightOf(detent: SheetDetent): Dp =
        detent.calculateDetentHeight(containerHeight, sheetHeight).coerceIn(0.dp, sheetHeight)

    /** Recomputes the detent heights (after the sheet's content changed size). */
    fun invalidateDetents() {
        visibleHeight = heightOf(currentDetent)
    }

    /** How far the sheet is on its way from [from] to [to], 0..1. */
    fun progress(from: SheetDetent, to: SheetDetent): Float {
        val start = heightOf(from)
        val end = heightOf(to)
        return if (start == end) 0f else ((visibleHeight - start) / (end - start)).coerceIn(0f, 1f)
    }

    suspend fun animateTo(detent: SheetDetent) = jumpTo(detent)

    fun jumpTo(detent: SheetDetent) {
        targetDetent = detent
        currentDetent = detent
        visibleHeight = heightOf(detent)
    }

    internal fun settle() = jumpTo(detents.minBy { abs((heightOf(it) - visibleHeight).value) })
}

@Composable
fun rememberBottomSheetState(
    initialDetent: SheetDetent,
    detents: List<SheetDetent> = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded)
): BottomSheetState = remember { BottomSheetState(initialDetent, detents) }

class BottomSheetScope internal constructor(internal val state: BottomSheetState)

@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    content: @Composable BottomSheetScope.() -> Unit
) {
    val density = LocalDensity.current
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        state.containerHeight = maxHeight
        Box(
            Modifier
                // A sheet resting at Hidden is laid out with no height (the library sizes its sheet to the detents it
                // rests at and heads for), so it is measured again, and reports its size, once it heads elsewhere.
                .layout { measurable, constraints ->
                    val hidden = state.currentDetent == SheetDetent.Hidden && state.targetDetent == SheetDetent.Hidden
                    val placeable = measurable.measure(if (hidden) constraints.copy(minHeight = 0, maxHeight = 0) else constraints)
                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                }
                .then(modifier)
                .onSizeChanged {
                    state.sheetHeight = with(density) { it.height.toDp() }
                    state.invalidateDetents()
                }
                .offset { IntOffset(0, (state.sheetHeight - state.visibleHeight).roundToPx()) }
                .draggable(
                    orientation = Orientation.Vertical,
                    state = rememberDraggableState { delta ->
                        state.visibleHeight = (state.visibleHeight - with(density) { delta.toDp() }).coerceIn(0.dp, state.sheetHeight)
                    },
                    onDragStopped = { state.settle() }
                )
        ) {
            BottomSheetScope(state).content()
        }
    }
}

/** The handle drawn at the top of the sheet (the caller's modifier gives its look). */
@Composable
fun BottomSheetScope.DragIndication(modifier: Modifier = Modifier) = Box(modifier)
