// Stand-in for the closed capture SDK: bitmap encoding helpers.
package com.belritra.datacapture.core.internal.sdk.extensions

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

fun Bitmap.toJpeg(quality: Int = 100): ByteArray =
    ByteArrayOutputStream().use { compress(Bitmap.CompressFormat.JPEG, quality, it); it.toByteArray() }
