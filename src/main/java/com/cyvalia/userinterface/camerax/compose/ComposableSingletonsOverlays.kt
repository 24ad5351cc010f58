/*
 * Draws a dimmed camera overlay with a clear circular window. drawFillBoxContent fills its parent
 * with a Canvas on an offscreen layer and passes the canvas's DrawScope to drawOverlayFrame.
 * drawOverlayFrame paints the dim fill, clears a circle from it and then strokes that circle's
 * outline. Two lambdas expose this canvas and an empty Coil subcompose slot.
 */
package com.cyvalia.userinterface.camerax.compose

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.min

internal object ComposableSingletonsOverlays{

    @Composable
    fun drawFillBoxContent() = Canvas(
        modifier = Modifier.fillMaxSize().graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    ) { drawOverlayFrame(this) }

    // Intentionally draws nothing
    @Composable
    fun drawSubcomposeImageContent(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.State) {

    }

    // Dims the whole area and draws a centered circle with an outline
    fun drawOverlayFrame (drawScope: DrawScope) {
        // For example, a 1000×2000 canvas gives min 1000 / 2.5 = 400, a circle 800 wide, which is
        // 80% of the shorter side.
        val radius = min(drawScope.size.width,drawScope.size.height) / 2.5f

        drawScope.drawRect(
            color = Color(0f, 0f, 0f, 0.7f),
        )

        // This must run after the rectangle: Clear zeroes the pixels under the circle regardless
        // of the transparent color.
        drawScope.drawCircle(
            color = Color.Transparent,
            radius = radius,
            center = drawScope.center,
            blendMode = BlendMode.Clear
        )

        // The 10px stroke is centered on the radius, so half of it overlaps the dim area.
        drawScope.drawCircle(
            color = Color.Yellow,
            radius = radius,
            center = drawScope.center,
            style = Stroke(
                width = 10f
            )
        )
    }

    val overlayContent: @Composable () -> Unit = { drawFillBoxContent() }
    /**
     * The receiver lambda forwards its Coil scope as `this` together with the painter state.
     */
    val subcomposeImageContent:
            @Composable
            SubcomposeAsyncImageScope.(AsyncImagePainter.State) -> Unit = {
        state ->
        drawSubcomposeImageContent(this, state)
    }
}
