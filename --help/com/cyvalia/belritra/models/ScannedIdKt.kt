package com.cyvalia.belritra.models

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

internal fun Context.getBitmap(fileName: String): Bitmap {
	// Throws FileNotFoundException when no picture was saved under fileName; use closes the
	// stream.
	val fileInputStream = openFileInput(fileName)
	fileInputStream.use {
		return BitmapFactory.decodeStream(it)
	}
}

internal fun Bitmap.saveLocally(fileName: String, context: Context) {
	context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
		compress(Bitmap.CompressFormat.JPEG, 100, it)
	}
}
