package com.cyvalia.userinterface.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlin.jvm.JvmStatic
import kotlin.math.ceil

object BitmapUtil {

    /**
     * Generates a [BitmapFactory.Options] object that can be used
     * to create a [Bitmap] that fits within the max size specified.
     * @param path the path to the [Bitmap]
     * @param maxSize the max size for the [Bitmap]
     * @return a new [BitmapFactory.Options] object that can be used to create a [Bitmap]
     * that fits within the max size specified
     */
    @JvmStatic
    fun createInSampleOptionsForMaxSize(path: String, maxSize: Float): BitmapFactory.Options {
        val options = BitmapFactory.Options()

        // A non-positive maxSize returns default options, so the image decodes at full size and no
        // division by zero occurs.
        if (maxSize <= 0.0f) return options

        // First decode with inJustDecodeBounds = true to check dimensions
        options.inJustDecodeBounds = true

        // Only outWidth and outHeight are filled here; no pixel memory is allocated.
        BitmapFactory.decodeFile(path, options)
        // Calculate inSampleSize
        val heightRatio = ceil((options.outHeight / maxSize).toDouble()).toInt()
        val widthRatio = ceil((options.outWidth / maxSize).toDouble()).toInt()

        // Images already within maxSize keep the default inSampleSize of 1.
        if (heightRatio > 1 || widthRatio > 1) {
            if (heightRatio > widthRatio) {
                options.inSampleSize = heightRatio
            } else {
                options.inSampleSize = widthRatio
            }
        }

        // Allow a full decode with inSampleSize set
        options.inJustDecodeBounds = false

        return options
    }

    /**
     * Creates a Base64 string representation of the [android.graphics.Bitmap] at the given path,
     * then recycles the [android.graphics.Bitmap].
     *
     * @param path the path to the [android.graphics.Bitmap]
     * @return the resulting Base64 string
     */
    @JvmStatic
    fun bitmapPathToBase64(path: String): String {
        val bmp = BitmapFactory.decodeFile(path)!!
        val result = bitmapToBase64(bmp)

        bmp.recycle()

        return result
    }

    /**
     * Creates a Base64 string representation of the given [android.graphics.Bitmap].
     * @param bmp the [android.graphics.Bitmap]
     * @return the resulting Base64 string
     */
    @JvmStatic
    fun bitmapToBase64(bmp: Bitmap): String {
        val baos = ByteArrayOutputStream()
        // JPEG has no alpha channel, so any transparency in the bitmap is dropped.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)

        // NO_WRAP yields one line with no line breaks.
        val base64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP)
        baos.close()

        return base64
    }


    /**
     * Encodes a bitmap as PNG with the given quality and decodes the result into a new bitmap.
     *
     * @param bmp the bitmap that needs to be compressed
     * @param quality the compression quality passed to [Bitmap.compress]
     * @return the new bitmap
     */
    @Throws(IOException::class)
    fun compressBitmap(bmp: Bitmap, quality: Int): Bitmap {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so compress ignores the quality value for this format.
        bmp.compress(Bitmap.CompressFormat.PNG, quality, byteArrayOutputStream)
        val byteArrayInputStream = ByteArrayInputStream(byteArrayOutputStream.toByteArray())
        byteArrayInputStream.close()

        val result = BitmapFactory.decodeStream(byteArrayInputStream)
        byteArrayOutputStream.close()

        return result
    }
}
