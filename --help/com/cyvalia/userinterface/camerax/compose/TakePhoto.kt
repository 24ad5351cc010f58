package com.cyvalia.userinterface.camerax.compose

import androidx.camera.core.ImageProxy
import android.graphics.Bitmap

/**
 * This holds two callbacks: one for the captured image and one for a preview bitmap.
 */
interface TakePhoto {
    fun onPhoto(image: ImageProxy)
    fun onPreview(bitmap: Bitmap)
}
