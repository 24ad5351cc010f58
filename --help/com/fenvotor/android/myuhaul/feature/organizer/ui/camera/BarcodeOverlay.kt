package com.fenvotor.android.myuhaul.feature.organizer.ui.camera

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun BarcodeOverlay() {
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawBarcodeOverlay(
            strokeWidth = 10f,
            sizeFraction = 0.7f,
            cornerFraction = 0.3f
        )
    }
}

// Draws the four corner brackets of a centered square scan frame.
private fun DrawScope.drawBarcodeOverlay(
    strokeWidth: Float,
    sizeFraction: Float,
    cornerFraction: Float
) {
    val w = size.width
    val h = size.height
    val color = Color.White

    // Uses the shorter side so the square always fits. For example, 1080x1920 at 0.7 gives a side
    // of 756 and corners 226.8 long.
    val side = minOf(w, h) * sizeFraction
    val left = w / 2 - side / 2
    val top = h / 2 - side / 2
    val right = left + side
    val bottom = top + side
    val cornerLen = side * cornerFraction
    // Strokes are centered on their line, so the horizontal bars shift inward by half the width to
    // keep their outer edge on the frame edge.
    val inset = strokeWidth / 2

    // Top-left
    drawLine(color, Offset(left, top + inset), Offset(left + cornerLen, top + inset), strokeWidth)
    drawLine(color, Offset(left, top), Offset(left, top + cornerLen), strokeWidth)
    // Top-right
    drawLine(color, Offset(right - cornerLen, top + inset), Offset(right, top + inset), strokeWidth)
    drawLine(color, Offset(right, top), Offset(right, top + cornerLen), strokeWidth)
    // Bottom-left
    drawLine(color, Offset(left, bottom - cornerLen), Offset(left, bottom), strokeWidth)
    drawLine(color, Offset(left, bottom - inset), Offset(left + cornerLen, bottom - inset), strokeWidth)
    // Bottom-right
    drawLine(color, Offset(right, bottom - cornerLen), Offset(right, bottom), strokeWidth)
    drawLine(color, Offset(right - cornerLen, bottom - inset), Offset(right, bottom - inset), strokeWidth)
}
