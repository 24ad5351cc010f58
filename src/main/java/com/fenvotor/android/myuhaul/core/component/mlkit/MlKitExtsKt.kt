/*
 * Bitmap helpers for the ML Kit camera path. They rotate camera frames upright, turn a
 * segmentation mask into a white-on-transparent bitmap, apply a caller's matrix, and shift a
 * bitmap sideways to line up with the screen width.
 */
package com.fenvotor.android.myuhaul.core.component.mlkit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.segmentation.SegmentationMask

/**
 * Transforms the whole bitmap with filtering; the output size follows the mapped bounds, so a
 * 90-degree rotation swaps width and height.
 */
internal fun Bitmap.applyMatrix(matrix: Matrix): Bitmap {
    return Bitmap.createBitmap(
        this,
        0,
        0,
        width,
        height,
        matrix,
        true,
    )
}

internal fun Bitmap.centerCorrection(screenWidth: Float): Bitmap {
    // The bitmap provided from AndroidView isn't the same as original camera bitmap.
    // It looks like AndroidView is longer
    val matrixMoveX = Matrix()
    // For example, width 1200 and screenWidth 1080 give 60, which shifts the image 60px left; the
    // output keeps width 1200, so the rightmost 60 columns stay transparent.
    val centerCorrection = (width - screenWidth).div(2)
    matrixMoveX.postTranslate(-centerCorrection, 0f)

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(this, matrixMoveX, null)
    return bitmap
}

private const val NO_BACKGROUND = 0
private const val MIN_CONFIDENCE = 0.5
private const val MAX_CONFIDENCE = 1

/**
 * Reads one float per pixel in row-major order, so the buffer must start at position zero.
 */
internal fun SegmentationMask.toBitmap(): Bitmap {
    val byteBuffer = buffer
    val height = this.height
    val width = this.width
    val maskBitmapSize = height * width
    val white = Color.argb(255, 255, 255, 255)
    val transparent = Color.argb(NO_BACKGROUND, NO_BACKGROUND, NO_BACKGROUND, NO_BACKGROUND)
    val pixelColors = IntArray(maskBitmapSize)
    repeat(maskBitmapSize) { index ->
        val foregroundConfidence = MAX_CONFIDENCE - byteBuffer.float
        // A stored 0.2 gives 0.8 and a white pixel, while a stored 0.5 or above gives a
        // transparent one.
        if (foregroundConfidence > MIN_CONFIDENCE) {
            pixelColors[index] = white
        } else {
            pixelColors[index] = transparent
        }
    }

    val bitmap = Bitmap.createBitmap(
        /* colors = */ pixelColors,
        /* width = */ width,
        /* height = */ height,
        /* config = */ Bitmap.Config.ARGB_8888
    )
    // Reset position of buffer to be processable again
    byteBuffer.rewind()
    return bitmap
}

internal fun ImageProxy.toRotatedBitmap(): Bitmap {
    val bitmap = toBitmap()
    // Rotating by rotationDegrees turns the frame upright; a rotation of 90 or 270 swaps width and
    // height.
    val matrix = Matrix().apply { postRotate(imageInfo.rotationDegrees.toFloat()) }

    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}
