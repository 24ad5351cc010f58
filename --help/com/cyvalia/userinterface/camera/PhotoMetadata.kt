package com.cyvalia.userinterface.camera

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What a capture screen reports with a photo (the "extra_photo_metadata" extra): when it was taken,
 * with which camera, where (filled in once a location is known) and its size in pixels.
 */
@Parcelize
data class PhotoMetadata(
    val timestamp: Long,
    val isUsingBackCamera: Boolean,
    var latitude: Double?,
    var longitude: Double?,
    var width: Int,
    var height: Int
) : Parcelable
