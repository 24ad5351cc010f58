package com.fenvotor.android.myuhaul.core.room.organizer

import android.content.Context
import android.net.Uri
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.io.File
import java.time.LocalDateTime
import java.util.UUID

/**
 * Omitting id gives each instance a fresh random UUID.
 */
@Serializable
data class OrganizerAttachment(
    val id: String = UUID.randomUUID().toString(),
    val path: String,
    val type: OrganizerAttachmentType,
    @Contextual val creationDate: LocalDateTime,
    @Contextual val lastEdited: LocalDateTime,
    val googlePhotoInfo: GooglePhotoInfo? = null
) {
    @Serializable
    data class GooglePhotoInfo(
        val mediaItemId: String = "",
        val albumId: String = "",
        val photoUrl: String = "",
        val backupStatus: BackupStatus = BackupStatus.NotBackedUp
    )

    /**
     * Null when no URI resolves or when resolving throws.
     */
    fun getFileName(context: Context): String? = runCatching {
        getFileUri(context)?.path?.let { path -> File(path).name }
    }.getOrNull()

    // Without a path, falls back to an existing file named after the id.
    fun getFileUri(context: Context): Uri? = try {
        when {
            path.isBlank() -> {
                val file = File(context.filesDir, id)
                if (file.exists()) {
                    Uri.fromFile(file)
                } else {
                    null
                }
            }
            else -> Uri.fromFile(File(context.filesDir, path))
        }
    } catch (e: Throwable) {
        null
    }

    /**
     * Rows are lambdas, so the file URI resolves only when a row is invoked, not when the list is
     * built.
     */
    fun toCsvRow(context: Context): List<() -> List<Comparable<*>?>> = listOf({
        listOf(
            id,
            getFileUri(context),
            type,
            creationDate,
            lastEdited
        )
    })
}
