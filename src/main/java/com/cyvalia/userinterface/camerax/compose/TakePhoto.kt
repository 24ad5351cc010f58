package com.cyvalia.userinterface.camerax.compose

import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import android.graphics.Bitmap

/**
 * This holds three callbacks: one for the captured image, one for a capture that failed and one
 * for a preview bitmap.
 */
interface TakePhoto {
    fun onPhoto(image: ImageProxy)
    fun onError(exception: ImageCaptureException)
    fun onPreview(bitmap: Bitmap)
}
