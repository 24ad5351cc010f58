/*
 * Creates organizer backups and exports and writes them to a Uri the user picked. A full backup
 * runs on the IO dispatcher in a fixed order. It makes a timestamped working folder under the
 * app's files directory, writes every repository item into one JSON file, and copies each item's
 * attached files into a subfolder named after the item's subtype. It then zips every file in that
 * folder into the destination stream and deletes the folder. The CSV export reads the same item
 * list, turns each item into a row model, quotes every field and writes UTF-8 text to the
 * destination.
 */
package com.fenvotor.android.myuhaul.feature.organizer.data

import android.content.Context
import android.net.Uri
import androidx.core.net.toFile
import com.fenvotor.android.myuhaul.core.data.qualifiers.IoDispatcher
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerAttachment
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItem
import com.fenvotor.android.myuhaul.core.room.organizer.OrganizerItemCsvRow
import com.fenvotor.android.myuhaul.core.room.organizer.toCsvRowModel
import com.fenvotor.android.myuhaul.feature.organizer.OrganizerSettingsViewModel
import com.fenvotor.android.myuhaul.feature.organizer.data.repo.OrganizerRepository
import com.cyvalia.fenvotor.utility.log.LogMessage
import com.cyvalia.fenvotor.utility.log.Logger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class OrganizerBackupManager(
    private val context: Context,
    private val organizerRepository: OrganizerRepository,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val json: Json,
    private val logger: Logger
) {

    /**
     * The JSON file and the attachment copies must be on disk before the folder walk below,
     * because the zip holds only what the walk finds. The working folder is deleted only after
     * zipping finishes without an exception.
     */
    suspend fun backup(destinationUri: Uri) = withContext(ioDispatcher) {
        val backupFolder = createBackupFolder()
        val items = organizerRepository.getBackup()

        // Write JSON + copy attached assets
        writeJsonFile(backupFolder, items)
        copyAllAttachments(items, backupFolder)

        // Zip the folder content into the chosen destination
        context.contentResolver.openOutputStream(destinationUri)?.use { out ->
            ZipOutputStream(BufferedOutputStream(out)).use { zos ->
                backupFolder.walkTopDown().filter { it.isFile }.forEach { file ->
                    val zipEntry = ZipEntry(backupFolder.toPath().relativize(file.toPath()).toString())
                    zos.putNextEntry(zipEntry)
                    // Only the input is closed per file. The zip stream stays open for the next
                    // entry until the outer use block closes it.
                    BufferedInputStream(FileInputStream(file)).use { input -> input.copyTo(zos) }
                    zos.closeEntry()
                }
            }
        } ?: run {
            logger.error(TAG, LogMessage.SimpleMessage("Unable to open destination stream at $destinationUri"))
            throw IOException("Unable to open destination stream at $destinationUri")
        }
        // The zip holds the copies now, so the working folder goes.
        backupFolder.deleteRecursively()

        logger.debug(TAG, "Backup successfully streamed to $destinationUri")
        logger.debug(TAG, "Backup completed: ${backupFolder.absolutePath}")
    }

    // region <- Export CSV ->
    private suspend fun exportCSV(destinationUri: Uri) {
        // Each item is mapped to a CSV row with a Context, and the whole text is built in memory
        // before the destination stream is opened.
        val items = organizerRepository.getBackup()
        val exports = items.map { it.toCsvRowModel(context) }
        val csvContent = buildCsvContent(exports)
        writeCsvFile(destinationUri, csvContent)
    }

    /**
     * Dispatches on export type and runs the chosen export on the IO dispatcher.
     */
    suspend fun backup(destinationUri: Uri, type: OrganizerSettingsViewModel.ExportType) = withContext(ioDispatcher) {
        when (type) {
            OrganizerSettingsViewModel.ExportType.CSV -> exportCSV(destinationUri)
            OrganizerSettingsViewModel.ExportType.Photos -> TODO()
        }
    }

    /**
     * Emits the header line, then one line per row. Each line ends in a newline, so the output
     * ends with one.
     */
    fun buildCsvContent(rows: List<OrganizerItemCsvRow>): String = buildString {
        append(OrganizerItemCsvRow.HEADERS.joinToString(",") { escapeCsv(it) }).append('\n')
        rows.forEach { row ->
            append(row.toRow().joinToString(",") { escapeCsv(it) }).append('\n')
        }
    }

    /**
     * Every value is wrapped in quotes and inner quotes are doubled, so commas and line breaks
     * stay inside one field. For example, 5"x becomes "5""x" with outer quotes added.
     */
    fun escapeCsv(value: String): String =
        "\"${value.replace("\"", "\"\"")}\""

    private fun writeCsvFile(destinationUri: Uri, csvContent: String) {
        try {
            // Closing the writer through use flushes the encoded text before the outer use closes
            // the stream.
            context.contentResolver.openOutputStream(destinationUri)?.use { output ->
                output.writer(Charsets.UTF_8).use { it.write(csvContent) }
            } ?: run {
                logger.error(TAG, LogMessage.SimpleMessage("Failed to open output stream for $destinationUri"))
                throw IOException("Failed to open output stream for $destinationUri")
            }
        } catch (e: IOException) {
            logger.error(TAG, "Error writing CSV file", e)
            throw e
        }
    }
    // endregion <- Export CSV ->

    // region <- Backup JSON ->
    private fun writeJsonFile(backupFolder: File, items: List<OrganizerItem>) {
        // Uses a fixed name inside the working folder, so it becomes a top-level zip entry.
        val backupFile = File(backupFolder, "organizer_schema.json")
        try {
            // The whole item list is encoded as one JSON array. If the write fails, it is
            // logged and the backup stops with the error.
            backupFile.writeText(json.encodeToString(ListSerializer(OrganizerItem.serializer()), items))
        } catch (e: IOException) {
            logger.error(TAG, "Error writing JSON file", e)
            throw e
        }
    }
    // endregion <- Backup JSON ->

    // region <- File/Photos ->
    private suspend fun copyAllAttachments(items: List<Any>, backupDir: File) {
        withContext(ioDispatcher) {

            // Entries that are not OrganizerItem are skipped.
            items.forEach { item ->
                if (item !is OrganizerItem) return@forEach
                // The folder is named after the concrete subtype, so all items of one type share
                // it. When a second file has a name already copied there, copyTo with overwrite
                // false throws FileAlreadyExistsException, an IOException, and the copy is logged
                // as failed.
                val name = item::class.simpleName ?: "Unknown"
                val itemFolder = File(backupDir, name)
                if (!itemFolder.exists()) itemFolder.mkdirs()

                getAttachments(item).forEach { attachment ->
                    if (attachment.path.isNullOrBlank()) {
                        // An attachment with a blank or null path is handled as a captured image;
                        // otherwise its file Uri is copied as is.
                        copyCapturedImage(attachment, itemFolder)
                    } else {
                        copy(attachment.getFileUri(context), itemFolder)
                    }
                }

                // Belongings also carry images on contained items and a separate detail image, and
                // these are copied into the same folder.
                if (item is OrganizerItem.BelongingsItem) {
                    item.containedItemList.forEach { belonging ->
                        belonging.image?.getFileUri(context)?.let { uri ->
                            copy(uri, itemFolder)
                        }
                    }
                    item.detailImage?.getFileUri(context)?.let { uri ->
                        copy(uri, itemFolder)
                    }
                }
            }
        }
    }

    private fun copyCapturedImage(attachment: OrganizerAttachment, destFolder: File) {
        // Returns quietly when the attachment has no Uri or the Uri has no path.
        val sourceUri = attachment.getFileUri(context) ?: return
        try {
            val sourcePath = sourceUri.path ?: return
            val sourceFile = File(sourcePath)
            // Returns only when the source file is missing, since a file that doesn't exist can't
            // be a file either.
            if (!sourceFile.exists() && !sourceFile.isFile) return
            val originalName = sourceFile.name
            // Keeps .jpg or .jpeg names in any letter case. For example, "IMG_1" becomes
            // "IMG_1.jpg" and "a.JPEG" stays as it is.
            val destFileName = if (originalName.lowercase().endsWith(".jpg") || originalName.lowercase().endsWith(".jpeg")) {
                originalName
            } else {
                "$originalName.jpg"
            }
            val destFile = File(destFolder, destFileName)
            sourceFile.copyTo(destFile, overwrite = false)
        } catch (e: IOException) {
            logger.error(
                TAG, "Failed to copy ${sourceUri.path} -> ${destFolder.absolutePath}", e
            )
        }
    }

    private fun copy(path: Uri?, itemFolder: File) {
        path?.let {
            // toFile requires a file-scheme Uri; a null Uri skips the copy.
            val sourceFile = path.toFile()
            val destFile = File(itemFolder, sourceFile.name)
            copyFileIfExists(sourceFile, destFile)
        }
    }

    /**
     * A missing source is only a warning, and copy errors are logged without stopping the backup.
     */
    private fun copyFileIfExists(src: File, dest: File) {
        try {
            if (!src.exists()) {
                logger.warn(TAG, "File not found: ${src.absolutePath}")
                return
            }
            src.copyTo(dest, overwrite = false)
        } catch (e: IOException) {
            logger.error(
                TAG, "Failed to copy ${src.absolutePath} -> ${dest.absolutePath}", e
            )
        }
    }

    /**
     * Selects the attachment list field for each subtype. A null DocumentItem list and any subtype
     * not listed here give an empty list.
     */
    private fun getAttachments(item: OrganizerItem): List<OrganizerAttachment> {
        return when (item) {
            is OrganizerItem.BelongingsItem -> item.detailFilePath
            is OrganizerItem.DocumentItem -> item.attachments ?: emptyList()
            is OrganizerItem.GeneralReceiptsItem -> item.filePath
            is OrganizerItem.PhotoItem -> item.filePath
            is OrganizerItem.ContactsItem -> item.filePath
            is OrganizerItem.LinkItem -> item.filePath
            else -> emptyList()
        }
    }

    // endregion <- File/Photos ->

    // region <- Utilities ->
    private fun createBackupFolder(): File {
        // The timestamp has one-second resolution. A backup started within the same second finds
        // the folder already there and reuses it.
        val timestamp = LocalDateTime.now().format(DATE_FORMAT)
        val backupFolder = File(context.filesDir, "backup_$timestamp")
        // Throws only when the folder is absent and mkdirs fails.
        if (!backupFolder.exists() && !backupFolder.mkdirs()) {
            throw IOException("Unable to create backup directory: ${backupFolder.absolutePath}")
        }
        return backupFolder
    }
    // endregion <- Utilities ->

    companion object {
        private const val TAG = "OrganizerBackupManager"
        /**
         * Gives eight date digits, an underscore and six time digits, with no separators that
         * could trouble a file name.
         */
        private val DATE_FORMAT = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")
    }
}
