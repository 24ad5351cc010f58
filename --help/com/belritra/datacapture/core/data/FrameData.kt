// Stand-in for the closed capture SDK: one camera frame handed to capture listeners.
package com.belritra.datacapture.core.data

import android.graphics.Bitmap

interface FrameData {
    val imageBuffer: ImageBuffer
}

class ImageBuffer(private val bitmap: Bitmap) {
    fun toBitmap(): Bitmap = bitmap
}
