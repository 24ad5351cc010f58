package com.cyvalia.fenvotor.utility.file

import android.graphics.BitmapFactory
import kotlin.math.ceil

object ImageUtil {

    /**
     * Get the size/quality options to show the image at, relative to the given maximum size
     * return BitmapFactory.Options that can be used to show the image in the appropriate size
     */

    fun createInSampleOptionsForMaxSize(path: String, maxSize: Float): BitmapFactory.Options {
        val bitmapOptions = BitmapFactory.Options()

        // If the maxSize is 0 or negative there isn't anything to do
        if (maxSize <= 0) {
            // Callers then get default options and decode the image at full size.
            return bitmapOptions
        }

        // get the width and height of the source bitmap
        bitmapOptions.apply {
            // Bounds-only decode fills outWidth and outHeight without allocating pixels, so the
            // return value of decodeFile is ignored.
            inJustDecodeBounds = true
        }

        BitmapFactory.decodeFile(path, bitmapOptions)

        // determine the height and width reduction ratios
        val hratio = ceil(bitmapOptions.outHeight / maxSize).toInt()
        // For example, 3000x2000 with maxSize 1024 gives hratio ceil(1.95)=2 and wratio
        // ceil(2.93)=3, so inSampleSize is 3.
        val wratio = ceil(bitmapOptions.outWidth / maxSize).toInt()

        // if either ratio is greater than 1 one of the sides of the image is greater than the max size
        if (hratio > 1 || wratio > 1) {
            if (hratio > wratio) {
                // height ratio is larger, scale according to it
                bitmapOptions.inSampleSize = hratio
            } else {
                // width ratio is larger, scale according to it
                bitmapOptions.inSampleSize = wratio
            }
        }

        // Reset so the returned options decode real pixels at the chosen sample size.
        bitmapOptions.inJustDecodeBounds = false
        return bitmapOptions
    }
}
