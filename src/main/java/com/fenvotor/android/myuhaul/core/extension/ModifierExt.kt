/*
 * Compose Modifier extensions for click handling, decoration drawing, offsets, size reporting and
 * scroll indication. The drawing modifiers call drawContent before painting, so their strokes and
 * bars lie over the node's content. The color variant of dashedBorder wraps the color in a
 * SolidColor and hands off to the Brush variant. The modifiers that need remembered state or
 * animation are built with composed, so each place they are applied keeps its own state.
 */
package com.fenvotor.android.myuhaul.core.extension

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.fenvotor.android.myuhaul.core.component.style.LocalTheme
import com.fenvotor.android.myuhaul.core.data.model.ViewSize

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each accepted tap sets clickInProgress and starts a coroutine in the remembered scope. That
 * coroutine waits 100 ms, clears the flag, and then calls onClick, so onClick runs 100 ms after
 * the tap and any tap inside that window is dropped.
 */
fun Modifier.onClickAnimated(onClick: () -> Unit): Modifier = composed {
    var clickInProgress by remember {
        mutableStateOf(false)
    }
    val scope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple()
    // Keyed on scope and onClick, so a new onClick lambda produces a new action instead of a stale
    // one being called.
    val onClickAction = remember(scope, onClick) {
        {
            // ignore further clicks until the pending one has been delivered
            if (!clickInProgress) {
                clickInProgress = true
                scope.launch {
                    delay(100)
                    // The flag is cleared before onClick runs, so a tap made while onClick is
                    // running is accepted again.
                    clickInProgress = false
                    onClick()
                }
            }
        }
    }
    clickable(interactionSource, indication, onClick = onClickAction)
}

fun Modifier.dashedBorder(
    color: Color,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
): Modifier = dashedBorder(SolidColor(color), shape, strokeWidth, dashLength, gapLength, cap)

fun Modifier.dashedBorder(
    brush: Brush,
    shape: Shape,
    strokeWidth: Dp = 2.dp,
    dashLength: Dp = 4.dp,
    gapLength: Dp = 4.dp,
    cap: StrokeCap = StrokeCap.Round
): Modifier = this.drawWithContent {
    // The outline is rebuilt on every draw from the current size and layout direction, so it
    // follows resizes.
    val shapeOutline = shape.createOutline(size, this.layoutDirection, this)
    drawContent()
    // The intervals alternate dash and gap lengths in pixels with phase 0. With the defaults at
    // density 2, the path shows 8 px dashes separated by 8 px gaps.
    drawOutline(
        outline = shapeOutline,
        brush = brush,
        style = Stroke(
            width = strokeWidth.toPx(),
            cap = cap,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx()),
                phase = 0f
            )
        )
    )
}

fun Modifier.offsetState(x: Dp = 0.dp, y: Dp = 0.dp): Modifier = offset {
    // roundToPx rounds to whole pixels; for example, 3.3 dp at density 2 is 6.6 px and becomes 7.
    IntOffset(x.roundToPx(), y.roundToPx())
}

fun Modifier.onSizeChangedDp(density: Density, onViewSize: (ViewSize) -> Unit): Modifier = this.onSizeChanged {
    // Height is passed before width, so a 300 by 600 px size at density 3 reports a height of 200
    // dp and a width of 100 dp.
    onViewSize(
        ViewSize(
            density.run { it.height.toDp() },
            density.run { it.width.toDp() }
        )
    )
}

fun Modifier.verticalScrollbar(
    scrollState: ScrollState,
    scrollBarWidth: Dp = 4.dp,
    scrollBarColor: Color? = null,
    cornerRadius: Dp = 2.dp,
): Modifier = composed {
    // While scrolling, alpha rises to 1 over 150 ms. Once scrolling stops, it falls to 0 over 500
    // ms, which keeps the bar visible while it fades.
    val targetAlpha = if (scrollState.isScrollInProgress) 1f else 0f
    val duration = if (scrollState.isScrollInProgress) 150 else 500

    // A null scrollBarColor falls back to the theme's gray200.
    val scrollbarColor: Color = scrollBarColor ?: LocalTheme.current.gray200

    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = duration)
    )

    drawWithContent {
        drawContent() // draw the original content first

        // draw scrollbar only if scroll is in progress or animation isn't finished
        if (scrollState.isScrollInProgress || alpha > 0.0f) {

            // scroll metrics
            val scrollValue: Float = scrollState.value.toFloat()
            // With an 800 px viewport and maxValue 1600, the bar is 800/(1600+800)*800 ≈ 267 px tall. At
            // value 800 it sits (800-267)*0.5 ≈ 267 px down.
            val scrollMaxContent: Float = scrollState.maxValue.toFloat()

            // content height metrics
            val contentHeightPx: Float = size.height

            // height of scrollbar indicator
            val scrollBarHeight = contentHeightPx / (scrollMaxContent + contentHeightPx) * contentHeightPx

            // offset of scrollbar indicator
            val scrollBarVerticalOffset = (contentHeightPx - scrollBarHeight) * (scrollValue / scrollMaxContent)

            // Offset where scrollbar should begin in X relative to view, ex. content width minus scrollbar wide
            val scrollBarStartOffsetX = size.width - scrollBarWidth.toPx()

            // draw the scrollbar indicator along the right edge
            drawRoundRect(
                color = scrollbarColor,
                topLeft = Offset(scrollBarStartOffsetX, scrollBarVerticalOffset),
                size = Size(scrollBarWidth.toPx(), scrollBarHeight),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx()),
                alpha = alpha, // draw with alpha state
            )
        }
    }
}
