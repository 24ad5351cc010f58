package com.cyvalia.userinterface.singnaturePad

import android.content.res.Configuration
import androidx.compose.ui.platform.LocalContext
import com.cyvalia.userinterface.util.findActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Holds the given orientation while this is in composition. With no activity it does nothing.
 */
@Composable
fun LockScreenOrientation(orientation: Int) {
    val activity = LocalContext.current.findActivity()
    DisposableEffect(orientation) {
        if (activity == null) {
            return@DisposableEffect onDispose { }
        }
        // Saved before overwriting, so onDispose restores the caller's setting rather than the
        // locked one.
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation
        onDispose {
            activity.requestedOrientation = originalOrientation
        }
    }
}

@Composable
fun findOutDeviceIsLarge(): Boolean {
    val configuration = LocalConfiguration.current
    // screenLayout packs several fields, and the mask keeps only the size bits. Both LARGE and
    // XLARGE count as large.
    val size = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
    return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun toImageBitmap(
    width: Int,
    height: Int,
    signatureColor: Color,
    signatureSize: Float,
    backgroundColor: Color,
    signatureSignatureLines: List<SignatureLine>
): ImageBitmap {
    // Clamped to at least 1x1, so a zero or negative measured size still yields a bitmap.
    val imageWidth = Math.max(1, width)
    val imageHeight = Math.max(1, height)
    val imageBitmap = ImageBitmap(
        width = imageWidth,
        height = imageHeight
    )
    val density = Density(
        density = 1.0f,
        fontScale = 1.0f
    )
    val canvas = Canvas(imageBitmap)
    val drawScope = CanvasDrawScope()
    val layoutDirection = LayoutDirection.Ltr
    val size = Size(imageWidth.toFloat(), imageHeight.toFloat())
    drawScope.draw(density, layoutDirection, canvas, size) {
        // The background is filled first so the lines are drawn on top of it.
        drawRect(backgroundColor, Offset.Zero, drawScope.size)
        signatureSignatureLines.forEach { line ->
            drawLine(
                signatureColor,
                line.start,
                line.end,
                drawScope.density * (3 * signatureSize),
                StrokeCap.Round
            )
        }
    }
    return imageBitmap
}
