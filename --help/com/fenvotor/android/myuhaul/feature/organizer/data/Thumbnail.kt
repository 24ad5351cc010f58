package com.fenvotor.android.myuhaul.feature.organizer.data

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import java.io.File
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * this data class is made as a wrapper for attachments,
 * 'path' is used when set, otherwise the file named by 'id'.
 */
@Serializable
@Parcelize
data class Thumbnail(
    val hasDivider: Boolean,
    val id: String,
    val path:String
) : Parcelable{
    /**
     * Returns null when the id file is missing or building the URI throws. A non-blank path gives
     * a URI even if that file doesn't exist.
     */
    fun getImageUri(context: Context): Uri? {
        val thumbnailUri = runCatching {
            // Both path and id are resolved relative to context.filesDir.
            if (path.isNotBlank()) {
                Uri.fromFile(File(context.filesDir, path))
            } else {
                val file = File(context.filesDir, id)
                if (file.exists()) {
                    Uri.fromFile(file)
                } else {
                    null
                }
            }
        }.getOrNull()
        return thumbnailUri
    }
}
