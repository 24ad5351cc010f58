package com.cyvalia.userinterface.camerax.compose

import D.a0_2
import android.graphics.Bitmap

/**
 * This holds two callbacks: one for the captured image and one for a preview bitmap.
 */
internal interface TakePhoto {
    fun onPhoto(image: a0_2)
    fun onPreview(bitmap: Bitmap)
}
