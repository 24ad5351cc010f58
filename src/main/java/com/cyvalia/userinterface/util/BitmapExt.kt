/*
 * Resizes, JPEG-encodes and saves bitmaps to app-private files, and decodes them back. saveLocally
 * scales the bitmap so its longer side fits maxResolution, then lowers JPEG quality in steps of 5
 * until the bytes fit maxSizeKB, and writes the result.
 */
package com.cyvalia.userinterface.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.ByteArrayOutputStream

fun Bitmap.compressToMaxSize(
	quality: Int = 100, maxSizeKB: Int?,
): ByteArray {
	// The limit is in bytes, and null means no limit; for example, 200 gives 204800.
	val maxKB = if (maxSizeKB != null) maxSizeKB * 1024 else Int.MAX_VALUE
	var currentQuality = quality
	do {
		val bitmapStream = ByteArrayOutputStream()
		this.compress(Bitmap.CompressFormat.JPEG, currentQuality, bitmapStream)
		val byteArray = bitmapStream.toByteArray()
		// Quality 5 or below ends the loop even when the result is still too large.
		if (byteArray.size <= maxKB || currentQuality <= 5) {
			return byteArray
		}
		// Lower the quality until the result fits into the size limit.
		currentQuality -= 5
	} while (true)
}

fun Context.getBitmap(fileName: String, options: BitmapFactory.Options? = null): Bitmap {
	// If decoding with options yields null, the file is reopened because the first stream was
	// already read.
	openFileInput(fileName).use { fis ->
		return BitmapFactory.decodeStream(fis, null, options)
			?: openFileInput(fileName).use { BitmapFactory.decodeStream(it) }
	}
}

fun Bitmap.getScaledBitmap(maxResolution: Int): Bitmap {
	if (maxResolution <= 0
		|| this.width <= maxResolution
		&& this.height <= maxResolution
	) return this
	val ratio = this.width.toFloat() / this.height
	val w: Float
	val h: Float
	// For example, 4000x3000 with maxResolution 1000 gives ratio 1.33 and 1000x750.
	if (this.width > this.height) {
		w = maxResolution.toFloat()
		h = w / ratio
	} else {
		h = maxResolution.toFloat()
		w = h * ratio
	}
	return Bitmap.createScaledBitmap(this, w.toInt(), h.toInt(), true)
}

fun Bitmap.saveLocally(fileName: String, context: Context, quality: Int, maxResolution: Int, maxSizeKB: Int?) {
	context.openFileOutput(
		fileName,
		Context.MODE_PRIVATE
	).use {
		val scaledBitmap = this.getScaledBitmap(maxResolution)
		val byteArray = scaledBitmap.compressToMaxSize(
			quality = quality,
			maxSizeKB = maxSizeKB,
		)
		it.write(byteArray)
	}
}
