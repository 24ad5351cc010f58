package com.cyvalia.belritra.models

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.util.Base64

import java.io.ByteArrayOutputStream

/**
 * Default quality 100 is the maximum; PNG ignores quality.
 */
internal fun Bitmap.toBase64String(
    format: CompressFormat = CompressFormat.JPEG,
    quality: Int = 100
): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    this.compress(format, quality, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    // NO_WRAP yields a single line with no line breaks.
    val base64String = Base64.encodeToString(byteArray, Base64.NO_WRAP)
    byteArrayOutputStream.close()
    return base64String
}
