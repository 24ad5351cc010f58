/*
 * Sorts a content URI into an attachment category using the MIME type the content resolver
 * reports. The checks run in order: image, video, document. A null or unmatched type gives
 * Unknown.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments

import android.content.Context
import android.net.Uri

import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachmentType

class OrganizerAttachmentTypeDetector(private val context: Context) {

    fun detectFileType(uri: Uri): OrganizerAttachmentType {
        // getType can return null, and every check then gives false.
        val mimeType = context.contentResolver.getType(uri)
        return when {
            isImage(mimeType) -> OrganizerAttachmentType.Photo
            isVideo(mimeType) -> OrganizerAttachmentType.Video
            isDocument(mimeType) -> OrganizerAttachmentType.Document
            else -> OrganizerAttachmentType.Unknown
        }
    }

    private fun isImage(mimeType: String?): Boolean {
        return mimeType?.startsWith("image/") == true
    }

    private fun isVideo(mimeType: String?): Boolean {
        return mimeType?.startsWith("video/") == true
    }

    private fun isDocument(mimeType: String?): Boolean {
        // These are prefix matches, so any type that starts with one of these strings also counts
        // as a document.
        return mimeType?.startsWith("application/pdf") == true ||
            mimeType?.startsWith("application/msword") == true ||
            mimeType?.startsWith("application/vnd.openxmlformats-officedocument.wordprocessingml.document") == true
    }
}
