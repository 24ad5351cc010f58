/*
 * Draws guide overlays on top of a camera view, choosing one by the subtype of the camera option
 * passed in. Overlay is the only public entry point and returns without drawing unless the
 * option's settings turn the overlay on. Most guides paint into a full-size Canvas in pixel
 * coordinates, either fixed fractions of the canvas or, for credit cards, a rectangle supplied in
 * the metadata. The custom guide loads a remote image through Coil and rotates it to match the
 * screen orientation, and the profile guide renders inside a nested view with a software layer.
 */
package com.cyvalia.userinterface.camerax.compose

import android.content.res.Configuration
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.transformations
import coil3.transform.Transformation
import com.cyvalia.fenvotor.utility.file.rotate
import com.cyvalia.userinterface.camerax.model.CameraXOption
import com.cyvalia.userinterface.camerax.model.CameraXOption.BarcodeScanner.OverlayType
import com.cyvalia.userinterface.hybrid.data.ImageOrientation
import androidx.compose.ui.layout.ContentScale
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

/**
 * Draws nothing when option is null, when showOverlay is false, or when any link in the settings
 * chain is null. Otherwise it dispatches on the option subtype, and Photo draws nothing.
 */
@Composable
fun Overlay(option: CameraXOption?, data: OverlayMetaData?) {
    val shouldShow = option?.configuration?.additionalSettings?.showOverlay ?: false
    if (option == null || shouldShow.not()) return
    when (option) {
        is CameraXOption.BarcodeScanner -> BarcodeOverlay(type = option.overlayType)
        is CameraXOption.CreditCard -> {
            // A credit card guide needs a detected rectangle, so it is skipped when data is null
            // or is a different kind of metadata.
            if (data is OverlayMetaData.CreditCard) CreditCardOverlay(data)
        }

        is CameraXOption.CustomOverlay -> CustomOverlay(option)
        is CameraXOption.Identification -> IdentificationOverlay()
        is CameraXOption.Photo -> Unit
        is CameraXOption.Profile -> ProfileOverlay()
    }
}

/**
 * These three constants are used only by the QR branch of BarcodeOverlay, and the stroke width is
 * in raw pixels rather than dp.
 */
private const val LINE_STROKE_WIDTH = 10f
private const val LINE_LENGTH_RATIO = .3f
private const val SQUARE_WIDTH_TO_SCREEN_RATIO = 0.7f

/**
 * Outlines the card rectangle from the metadata with four green lines, joining each corner to the
 * next clockwise. The rectangle's coordinates are used as-is, so they must already be in this
 * canvas's pixel space.
 */
@Composable
private fun CreditCardOverlay(data: OverlayMetaData.CreditCard) {
    val cardColor = Color.Green
    // Converts 2 dp to pixels at the current density, so at density 3 the stroke is 6 px.
    val strokeWidth = with(LocalDensity.current) { 2.dp.toPx() }
    val path = data.rectF.toComposeRect()
    Canvas(modifier = Modifier.fillMaxSize()) {
        drawLine(
            color = cardColor,
            start = path.topLeft,
            end = path.topRight,
            strokeWidth = strokeWidth
        )
        drawLine(
            color = cardColor,
            start = path.topRight,
            end = path.bottomRight,
            strokeWidth = strokeWidth
        )
        drawLine(
            color = cardColor,
            start = path.bottomRight,
            end = path.bottomLeft,
            strokeWidth = strokeWidth
        )
        drawLine(
            color = cardColor,
            start = path.bottomLeft,
            end = path.topLeft,
            strokeWidth = strokeWidth
        )
    }
}

/**
 * Draws a yellow rounded outline centred in the canvas, 90% of its width and 60% of its height. On
 * a 1080x1920 canvas this is 972x1152 with its top-left at (54, 384).
 */
@Composable
private fun IdentificationOverlay() {
    Canvas(modifier = Modifier.fillMaxSize()) {
        val width = size.width * .9f
        val height = size.height * .6f
        val centerX = center.x
        val centerY = center.y
        val x1 = centerX - width / 2f
        val y1 = centerY - height / 2f
        drawRoundRect(
            color = Color.Yellow,
            topLeft = Offset(x1, y1),
            size = Size(width, height),
            cornerRadius = CornerRadius(8.dp.toPx()),
            style = Stroke(2.dp.toPx())
        )
    }
}

@Composable
private fun CustomOverlay(option: CameraXOption.CustomOverlay) {
    val imageUrl = option.configuration.additionalSettings.customImageUrl
    // A blank URL draws nothing, with no loading indicator.
    if (imageUrl.isBlank()) return
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Runs after the image is decoded and rotates the bitmap only when the declared image
    // orientation differs from the current screen orientation.
    val transformer = object : Transformation() {
        override val cacheKey: String = "Rotation"

        override suspend fun transform(
            input: Bitmap,
            size: coil3.size.Size
        ): Bitmap {
            // Both flags can be false for an undefined orientation, and then a PORTRAIT image is
            // rotated by -90 and a LANDSCAPE image by 90.
            val isPortrait = (configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            val isLandscape = (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            return when (option.configuration.additionalSettings.customImageOrientation) {
                ImageOrientation.PORTRAIT -> {
                    if (isPortrait) input else input.rotate(-90f)
                }

                ImageOrientation.LANDSCAPE -> {
                    if (isLandscape) {
                        input
                    } else {
                        input.rotate(90f)
                    }
                }

                // With no declared orientation, the bitmap is returned unchanged.
                null -> input
            }
        }
    }
    // Builds the request with an explicit OkHttp network fetcher and the rotation transformation,
    // so the image is rotated before it is shown.
    val imageRequest = ImageRequest.Builder(context)
        .data(imageUrl)
        .fetcherFactory(OkHttpNetworkFetcherFactory())
        .transformations(transformer)
        .build()

    // Shows a progress spinner while loading, then scales the image with Fit to fill as much of
    // the canvas as it can without cropping.
    SubcomposeAsyncImage(
        model = imageRequest,
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Fit
    )
}

/**
 * Barcode mode dims the screen except for a clear scan box with a white line across it. QR mode
 * draws only corner brackets on a centred square.
 */
@Composable
private fun BarcodeOverlay(type: OverlayType) {
    val configuration = LocalConfiguration.current
    // Offscreen compositing keeps the BlendMode.Clear rectangle from erasing content below this
    // canvas. It clears only the canvas's own tint, so the box becomes transparent and whatever
    // lies beneath shows through.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    ) {
        val w = size.width
        val h = size.height
        when (type) {
            OverlayType.Barcode -> {
                val heightRatio: Float
                val widthRatio: Float
                // Landscape uses a narrow, tall box, and every other orientation uses a wide,
                // short one.
                when (configuration.orientation) {
                    Configuration.ORIENTATION_LANDSCAPE -> {
                        widthRatio = 0.4f
                        heightRatio = 0.8f
                    }

                    else -> {
                        widthRatio = 0.8f
                        heightRatio = 0.3f
                    }
                }
                // In portrait on a 1080x1920 canvas, the box is 864x576 with its top-left at (108,
                // 672).
                val squareW = w * widthRatio
                val squareH = h * heightRatio
                val ltX = center.x - squareW / 2f
                val midY = center.y
                val ltY = midY - squareH / 2f
                // This tints the whole canvas with 20% black first. The box drawn after it clears
                // the tint, and the scan line sits on top.
                drawRect(color = Color(red = 0f, green = 0f, blue = 0f, alpha = .2f))
                drawRect(
                    color = Color.Transparent, blendMode = BlendMode.Clear, topLeft = Offset(
                        x = ltX,
                        y = ltY,
                    ), size = Size(
                        width = squareW,
                        height = squareH,
                    )
                )
                // The scan line crosses the full width of the box at its vertical centre, with an
                // 8 px stroke.
                drawLine(
                    color = Color.White,
                    start = Offset(ltX, midY),
                    end = Offset(center.x + squareW / 2f, midY),
                    strokeWidth = 8f
                )
            }

            OverlayType.QR -> {
                val lineColor = Color.White
                // The side of the square comes from the shorter canvas side, so it fits in either
                // orientation. On a 1080x1920 canvas the side is 756 with its top-left at (162,
                // 582), and each bracket arm is 226.8 long.
                val squareW = minOf(w, h) * SQUARE_WIDTH_TO_SCREEN_RATIO
                val squareH = minOf(w, h) * SQUARE_WIDTH_TO_SCREEN_RATIO
                // The top and bottom arms are drawn 5 px inside the square's edge, while the
                // vertical arms run exactly along the left and right edges.
                val leftStartX = (w / 2f) - (squareW / 2f)
                val leftStartY = (h / 2f) - (squareH / 2f)

                // TOP LEFT ->
                drawLine(
                    lineColor,
                    Offset(leftStartX, leftStartY + 5),
                    Offset(leftStartX + (squareW * LINE_LENGTH_RATIO), leftStartY + 5),
                    LINE_STROKE_WIDTH
                )
                // TOP RIGHT ->
                drawLine(
                    lineColor,
                    Offset(
                        leftStartX + squareW - (squareW * LINE_LENGTH_RATIO),
                        leftStartY + 5
                    ),
                    Offset(
                        leftStartX + squareW,
                        leftStartY + 5
                    ),
                    LINE_STROKE_WIDTH
                )

                // LEFT TOP ->
                drawLine(
                    lineColor,
                    Offset(leftStartX, leftStartY),
                    Offset(leftStartX, leftStartY + (squareH * LINE_LENGTH_RATIO)),
                    LINE_STROKE_WIDTH
                )

                // LEFT BOTTOM ->
                drawLine(
                    lineColor,
                    Offset(leftStartX, leftStartY + squareH - (squareH * LINE_LENGTH_RATIO)),
                    Offset(leftStartX, leftStartY + squareH),
                    LINE_STROKE_WIDTH
                )

                // RIGHT TOP ->
                drawLine(
                    lineColor,
                    Offset(leftStartX + squareW, leftStartY),
                    Offset(
                        leftStartX + squareW,
                        leftStartY + (squareH * LINE_LENGTH_RATIO)
                    ),
                    LINE_STROKE_WIDTH
                )

                // RIGHT BOTTOM
                drawLine(
                    lineColor,
                    Offset(
                        leftStartX + squareW,
                        leftStartY + squareH - (squareH * LINE_LENGTH_RATIO)
                    ),
                    Offset(leftStartX + squareW, leftStartY + squareH),
                    LINE_STROKE_WIDTH
                )

                // BOTTOM LEFT ->
                drawLine(
                    lineColor,
                    Offset(leftStartX, leftStartY + squareH - 5),
                    Offset(leftStartX + (squareW * LINE_LENGTH_RATIO), leftStartY + squareH - 5),
                    LINE_STROKE_WIDTH
                )
                // BOTTOM RIGHT ->
                drawLine(
                    lineColor,
                    Offset(
                        leftStartX + squareW - (squareW * LINE_LENGTH_RATIO),
                        leftStartY + squareH - 5
                    ),
                    Offset(
                        leftStartX + squareW,
                        leftStartY + squareH - 5
                    ),
                    LINE_STROKE_WIDTH
                )
            }
        }
    }
}


/**
 * Draws the profile guide inside a software-rendered host view.
 */
@Composable
private fun ProfileOverlay() {
    SoftwareLayerComposable {
        ComposableSingletonsOverlays.drawFillBoxContent()
    }
}

/**
 * Hosts Compose content in a ComposeView whose layer type is software, so everything it draws
 * renders without hardware acceleration.
 */
@Composable
private fun SoftwareLayerComposable(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // The factory creates the view and sets its layer type once. Update calls setContent again
    // whenever AndroidView runs its update block, which replaces the hosted content.
    AndroidView(factory = { context ->
        ComposeView(context).apply {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
    }, update = { composeView ->
        composeView.setContent(content)
    }, modifier = modifier)
}
