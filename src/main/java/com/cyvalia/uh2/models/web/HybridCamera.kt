/*
 * Encodes a captured bitmap as Base64 and returns a JavaScript call that hands its JSON picture
 * response, with timestamp, size and optional coordinates, to HybridCamera.didTakePicture.
 */
package com.cyvalia.uh2.models.web

import android.graphics.Bitmap
import com.cyvalia.userinterface.camera.PhotoMetadata
import com.cyvalia.userinterface.util.BitmapUtil
import com.cyvalia.userinterface.util.HybridUtil

class HybridCamera {

    fun createPhotoResponseJS(bmp: Bitmap, lat: Double? = 0.0, lon: Double? = 0.0) : String {

        val photoInfo = PhotoMetadata(System.currentTimeMillis(), false, 0.0, 0.0, 0, 0)

        photoInfo.height = bmp.height
        photoInfo.width = bmp.width
        //put the whole thing in a thread in case this is too slow
        val b64: String = BitmapUtil.bitmapToBase64(bmp)
        // The caller's bitmap is recycled here, so it must not be reused afterwards.
        bmp.recycle()

        val pictureResponse = HybridUtil.PictureResponse.Builder()
            .apply {
                setPictureData(b64)
                setTimeStamp(photoInfo.timestamp)
                setPictureSize(photoInfo.width, photoInfo.height)
                // Default 0.0 arguments skip coordinates, while a null passes this test and falls
                // back to the metadata's 0.0.
                if (lat != 0.0 && lon != 0.0)
                    setCoordinates(lat ?: photoInfo.latitude, lon ?: photoInfo.longitude)
            }
            .create()

        return "HybridCamera.didTakePicture('${pictureResponse.toJson()}')"
    }
}
