@file:JvmName("ImageUtilKt")

package com.cyvalia.fenvotor.utility.file

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Base64

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException

@Throws(IOException::class)
fun String.bitmapPathToBase64String(): String {
    // If the file can't be decoded, decodeFile returns null, which fails this non-null
    // declaration.
    val bm: Bitmap = BitmapFactory.decodeFile(this)
    val base64: String = bm.toBase64String()
    // Recycled only after encoding. The bitmap is local, so nothing else holds it.
    bm.recycle()
    return base64
}

@Throws(IOException::class)
fun Bitmap.toBase64String(
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100
): String {
    val byteArrayOutputStream = ByteArrayOutputStream()

    compress(format, quality, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    // NO_WRAP keeps the whole string on one line.
    val base64String = Base64.encodeToString(byteArray, Base64.NO_WRAP)
    byteArrayOutputStream.close()
    return base64String
}

fun Bitmap.rotate(rotation: Float): Bitmap {
    val matrix = Matrix().apply { postRotate(rotation) }

    // Filtering smooths the rotated pixels.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}

@Throws(IOException::class)
fun Bitmap.compress(format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG, quality: Int):
        Bitmap {
    var bitmap: Bitmap
    val outputStream = ByteArrayOutputStream()
    // This calls the three-argument Bitmap member, not this extension, so it does not recurse.
    compress(format, quality, outputStream)
    val inputStream = ByteArrayInputStream(outputStream.toByteArray())
    inputStream.close()
    bitmap = BitmapFactory.decodeStream(inputStream)
    outputStream.close()
    return bitmap
}
