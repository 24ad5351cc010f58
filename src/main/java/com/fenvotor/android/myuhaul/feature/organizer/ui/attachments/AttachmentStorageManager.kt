/*
 * Copies user-picked files into the app's private files directory as organizer attachments, and
 * can also copy an attachment's file into the device's shared image collection. saveLocally reads
 * the source through the ContentResolver and names the copy with a random UUID plus the original
 * extension. It returns an OrganizerAttachment with the path relative to filesDir and the type
 * from the detector. copyToPhotoLibraryIfPhotoLibraryEnabled reads the organizer setting on the
 * caller's thread. It then runs the MediaStore insert and byte copy on the injected IO scope, so
 * it returns before the copy finishes.
 */
package com.fenvotor.android.myuhaul.feature.organizer.ui.attachments

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachmentType
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerSettingRepo
import com.cyvalia.network.di.IOScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.time.LocalDateTime
import java.util.UUID

class AttachmentStorageManager(
    val context: Context,
    private val typeDetector: OrganizerAttachmentTypeDetector,
    private val organizerSettingRepo: OrganizerSettingRepo,
    @IOScope private val ioScope: CoroutineScope,
) {
    private val contentResolver = context.contentResolver

    fun copyToPhotoLibraryIfPhotoLibraryEnabled(attachment: OrganizerAttachment) {
        if (!organizerSettingRepo.isPhotoLibraryEnabled()) return
        ioScope.launch {
            // A null file uri or path ends the coroutine with nothing written.
            val sourceFile = File(attachment.getFileUri(context)?.path ?: return@launch)
            val resolver = context.contentResolver
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, sourceFile.name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // No RELATIVE_PATH - This will put it in the general Gallery
            }

            // insert returns null when MediaStore cannot create the entry, and the launch then
            // ends without copying.
            val imageUri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            ) ?: return@launch

            // use closes both streams even if copying throws.
            resolver.openOutputStream(imageUri)?.use { outputStream ->
                sourceFile.inputStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
    }

    /**
     * Copies a file to be attached to the checklist item
     * The source file is not deleted
     * @throws [IOException] if the source file cannot be opened
     *
     * returns [OrganizerAttachment] for the copy, or null if no copy could be made
     */
    fun saveLocally(uri: Uri): OrganizerAttachment? {
        // openInputStream sits outside the try, so a failure to open the source reaches the
        // caller. A null stream skips the block and falls through to the final null.
        contentResolver.openInputStream(uri)?.use { inputStream ->
            val fileName = contentResolver.getFileName(uri).takeUnless { it.isBlank() } ?: return null
            val extension = fileName.getFileExtension().takeUnless { it.isBlank() } ?: return null

            // The same UUID becomes both the file name and the attachment id, so photo.jpg is
            // stored as <uuid>.jpg. Two sources with the same display name therefore do not
            // overwrite each other.
            val uuid = UUID.randomUUID()
            val newFileName: String = "$uuid.$extension"
            return try {
                // openFileOutput writes into filesDir, which is why the File below is rebuilt from
                // filesDir and the same name. MODE_PRIVATE replaces any existing file with that
                // name.
                val outputStream: FileOutputStream = context.openFileOutput(newFileName, Context.MODE_PRIVATE)

                outputStream.use {
                    inputStream.copyTo(outputStream)
                    outputStream.flush()
                    val file = File(context.filesDir, newFileName)
                    // The type is detected from the source uri, not from the copied file.
                    val type: OrganizerAttachmentType = typeDetector.detectFileType(uri)
                    // Relative to filesDir, this path is just the new file name.
                    val path: String = file.relativeTo(context.filesDir).path
                    // LocalDateTime.now() is called twice, so the two timestamps can differ
                    // slightly.
                    val attachment = OrganizerAttachment(uuid.toString(), path, type, LocalDateTime.now(), LocalDateTime.now())
                    attachment
                }
            } catch (e: IOException) {
                // An IOException while creating or writing the copy returns null instead of
                // propagating.
                null
            }
        }
        return null
    }

    /**
     * @returns the display name of the file at [uri], else the last segment of its path, else an empty string
     */
    private fun ContentResolver.getFileName(uri: Uri): String {
        // Only content: uris are queried for DISPLAY_NAME. Other schemes go straight to the path
        // fallback.
        var filename = if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                    // getColumnIndex returns -1 when the provider has no such column.
                    if (nameIndex != -1) {
                        cursor.getString(nameIndex)
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        } else {
            null
        }

        // This also covers a query that returns no cursor or no rows. For example, path
        // /docs/a.pdf yields a.pdf, and a null path yields an empty string.
        if (filename == null) {
            val fullPath = uri.path
            filename = fullPath?.substringAfterLast('/')
        }
        return filename ?: ""
    }

    private fun String.getFileExtension(): String {
        val lastDot = this.lastIndexOf('.')
        // Needs a dot that is not the last character. So a.tar.gz gives gz, while "file." and
        // "file" both give an empty string, which makes saveLocally return null.
        return if (lastDot != -1 && lastDot < this.length - 1) {
            this.substring(lastDot + 1)
        } else {
            ""
        }
    }
}
