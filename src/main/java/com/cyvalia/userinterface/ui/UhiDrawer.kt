/*
 * Draws a bottom sheet over a full-screen box, fades a scrim in step with the sheet's drag
 * progress, measures the sheet and its content so callers can learn their heights, and reports
 * dismissal. UhiDrawer keeps the measured heights, the scrim opacity and a shown flag in
 * remembered state. Two LaunchedEffects react to the current detent and to measured sizes, and the
 * size measurements feed back into those effects. UhiDrawerLayout puts caller content in a Box
 * and, while showDrawer is true, stacks UhiDrawer above it with every setting passed through
 * unchanged.
 */
package com.cyvalia.userinterface.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.composables.core.BottomSheet
import com.composables.core.BottomSheetState
import com.composables.core.DragIndication
import com.composables.core.SheetDetent
import com.composables.core.rememberBottomSheetState
import com.cyvalia.userinterface.util.pxToDp

/**
 * A sample drawer sheet composable.
 */
@Composable
private fun SampleUhiDrawer() {
    // The default sheet state starts Hidden, so this renders nothing visible until that state
    // moves to another detent.
    MaterialTheme {
        UhiDrawer { }
    }
}

@Composable
fun UhiDrawer(
    sheetState: BottomSheetState = rememberBottomSheetState(
        initialDetent = SheetDetent.Hidden,
        detents = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded)
    ),
    config: SheetConfig = SheetConfig(),
    dragIndicationConfig: DragIndicationConfig = DragIndicationConfig(),
    fadeFrom: SheetDetent? = null,
    fadeTo: SheetDetent? = null,
    onDismiss: () -> Unit = {},
    onSheetHeight: ((Dp) -> Unit) = {},
    onSheetHeightWithoutContent: ((Dp) -> Unit) = {},
    onDismissLayout: () -> Unit = {},
    content: @Composable ColumnScope.() -> Unit,
) {
    // Measured heights of the sheet content and of the whole sheet, used for callbacks
    var contentHeight by remember { mutableStateOf(0.dp) }
    // Both heights are measured inside the padded Box, so config.padding is never counted in
    // either value.
    var sheetHeight by remember { mutableStateOf(0.dp) }

    // Fade (scrim) opacity
    var scrimOpacity by remember { mutableFloatStateOf(0f) }

    // Whether the sheet has left Hidden at least once
    var wasShown by remember { mutableStateOf(false) }

    // Observe visibility changes and notify caller on dismiss
    LaunchedEffect(sheetState.currentDetent) {
        // This also runs on first composition; onDismiss is only called once the sheet has been
        // shown.
        if (sheetState.currentDetent == SheetDetent.Hidden) {
            // wasShown stops the first-composition run at Hidden from firing onDismiss. For
            // example, Hidden to FullyExpanded to Hidden calls onDismiss once, on the last change.
            // The flag is never reset, so every later return to Hidden calls it again.
            if (wasShown) onDismiss()
        } else {
            wasShown = true
        }
    }

    // When not hidden, refresh the detents and propagate height info
    LaunchedEffect(contentHeight, sheetHeight, sheetState.currentDetent == SheetDetent.Hidden) {
        // The effect is keyed on measured heights and on whether the sheet is hidden, so while
        // hidden no detent refresh or height callback happens; it runs again when the sheet leaves
        // Hidden.
        if (sheetState.currentDetent == SheetDetent.Hidden) {
            return@LaunchedEffect
        }
        // Detents are recomputed here because the sheet's measured size may have changed since the
        // sheet was last laid out.
        sheetState.invalidateDetents()
        onSheetHeight(sheetHeight)
        // For example, a sheetHeight of 300.dp and a contentHeight of 220.dp give 80.dp. That is
        // the drag handle with its padding plus the 8.dp spacer.
        onSheetHeightWithoutContent(sheetHeight - contentHeight)
    }

    // The scrim follows the sheet's progress between the two given detents
    if (fadeFrom != null && fadeTo != null) {
        // This runs on every recomposition, so the opacity tracks the drag; a sheet halfway
        // between fadeFrom and fadeTo gives 0.5. If either detent is null, the opacity keeps its
        // initial 0 and no scrim appears.
        scrimOpacity = sheetState.progress(fadeFrom, fadeTo)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (scrimOpacity > 0f) {
                    // The alpha scales with progress: a max alpha of 0.6 at opacity 0.5 gives 0.3.
                    // Taps on the dimmed area call onDismissLayout, not onDismiss, so the caller
                    // must move the sheet itself.
                    Modifier
                        .background(
                            config.fadedBackgroundColor.copy(
                                alpha = config.fadedBackgroundMaxAlpha * scrimOpacity
                            )
                        )
                        .clickable(onClick = onDismissLayout)
                } else {
                    // At zero opacity no click handler is attached, so taps outside the sheet
                    // never reach onDismissLayout.
                    Modifier.background(Color.Transparent)
                }
            )
    ) {
        BottomSheet(
            state = sheetState,
            modifier = Modifier
                .shadow(config.shadowElevation, shape = config.shape)
                .clip(config.shape)
                .fillMaxWidth()
                .background(config.backgroundColor(), config.shape)
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(config.padding)
            ) {
                Column(modifier = Modifier
                    .onSizeChanged { size ->
                        sheetHeight = size.height.pxToDp()
                    }) {
                    // When the handle is hidden, the gap between sheetHeight and contentHeight
                    // shrinks to just the 8.dp spacer.
                    if (dragIndicationConfig.show) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            DragIndication(
                                modifier = Modifier
                                    .padding(dragIndicationConfig.padding)
                                    .background(dragIndicationConfig.color(), dragIndicationConfig.shape)
                                    .width(dragIndicationConfig.width)
                                    .height(dragIndicationConfig.height)
                            )
                        }
                    }
                    Column(modifier = Modifier
                        .onSizeChanged { size ->
                            contentHeight = size.height.pxToDp()
                        }) {
                        content()
                    }
                    // The spacer is counted in sheetHeight but not in contentHeight.
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
    }
}

@Composable
fun UhiDrawerLayout(
    modifier: Modifier = Modifier,
    sheetState: BottomSheetState = rememberBottomSheetState(
        initialDetent = SheetDetent.Hidden,
        detents = listOf(SheetDetent.Hidden, SheetDetent.FullyExpanded)
    ),
    config: SheetConfig = SheetConfig(),
    dragIndicationConfig: DragIndicationConfig = DragIndicationConfig(),
    showDrawer: Boolean = true,
    fadeFrom: SheetDetent? = null,
    fadeTo: SheetDetent? = null,
    onDismiss: () -> Unit = {},
    onSheetHeight: ((Dp) -> Unit) = {},
    onSheetHeightWithoutContent: ((Dp) -> Unit) = {},
    onDismissLayout: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit,
    sheetContent: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        // The content is composed first so the scrim and the drawer draw above it in the Box.
        content()

        // When this is false, UhiDrawer leaves composition and its remembered heights and wasShown
        // flag are discarded. sheetState is remembered here, so it persists while the drawer is
        // gone.
        if (showDrawer) {
            UhiDrawer(
                sheetState = sheetState,
                config = config,
                dragIndicationConfig = dragIndicationConfig,
                fadeFrom = fadeFrom,
                fadeTo = fadeTo,
                onDismiss = onDismiss,
                onSheetHeight = onSheetHeight,
                onSheetHeightWithoutContent = onSheetHeightWithoutContent,
                onDismissLayout = onDismissLayout,
                content = sheetContent
            )
        }
    }
}
