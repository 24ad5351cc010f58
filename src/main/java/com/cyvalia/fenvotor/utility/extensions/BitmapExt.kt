/*
 * Shrinks bitmaps and stores them as JPEG in app-private files, and reads them back. saveLocally
 * first scales the image so neither side exceeds maxResolution. It then calls compressToMaxSize,
 * which re-encodes at falling quality until the bytes fit the limit, and writes the result to a
 * private file. getBitmap decodes such a file.
 */
package com.cyvalia.fenvotor.utility.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream

fun Bitmap.compressToMaxSize(
    quality: Int = 100,
    maxSizeKB: Int?,
): ByteArray {
    // A null limit means no cap, so the first encoding is returned. For example, maxSizeKB 200
    // gives 204800 bytes.
    val maxSize = maxSizeKB?.let { it * 1024 } ?: Int.MAX_VALUE
    var currentQuality = quality

    do {
        val stream = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.JPEG, currentQuality, stream)
        val data = stream.toByteArray()

        // From 100 the quality steps through 95, 90 and so on. The first quality at or below 5 is
        // returned even if the data is still too large.
        if (data.size <= maxSize || currentQuality <= 5) {
            return data
        }
        // Lower the quality until the data fits or the lowest quality is reached
        currentQuality -= 5
    } while (true)
}

fun Context.getBitmap(
    fileName: String,
    options: BitmapFactory.Options? = null,
): Bitmap = openFileInput(fileName).use { BitmapFactory.decodeStream(it, null, options) ?: openFileInput(fileName).use { again -> BitmapFactory.decodeStream(again) } }

fun Bitmap.getScaledBitmap(maxResolution: Int): Bitmap {
    // A non-positive limit, or an image already within it, returns the same bitmap object.
    if (maxResolution <= 0 || (width <= maxResolution && height <= maxResolution)) return this
    // For example, 4000x3000 with a limit of 1000 gives an aspect of 1.333 and a result of
    // 1000x750. A square image takes the else branch and ends at limit x limit.
    val aspectRatio = width.toFloat() / height
    val (newW, newH) =
        if (width > height) {
            maxResolution.toFloat() to (maxResolution / aspectRatio)
        } else {
            (maxResolution.toFloat() * aspectRatio) to maxResolution.toFloat()
        }
    return Bitmap.createScaledBitmap(this, newW.toInt(), newH.toInt(), true)
}

fun Bitmap.saveLocally(
    fileName: String,
    context: Context,
    quality: Int,
    maxResolution: Int,
    maxSizeKB: Int?,
) {
    context.openFileOutput(fileName, Context.MODE_PRIVATE).use { fos ->
        val scaledBitmap = getScaledBitmap(maxResolution)
        val data = scaledBitmap.compressToMaxSize(quality, maxSizeKB)
        fos.write(data)
    }
}
