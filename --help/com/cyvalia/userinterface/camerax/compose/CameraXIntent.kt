package com.cyvalia.userinterface.camerax.compose

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

/**
 * Photo carries an open ImageProxy that the view model closes once its bitmap is stored.
 */
sealed interface CameraXIntent {
    data object SavePhoto : CameraXIntent
    data object ClearPreview : CameraXIntent
    data object ToggleCamera : CameraXIntent
    data object NextFlashState : CameraXIntent
    data class Photo(val imageProxy: ImageProxy) : CameraXIntent
    data class Preview(val bitmap: Bitmap) : CameraXIntent
}
