/*
 * Backs up and restores the app's organizer SQLite databases through Android's key/value backup
 * API. onBackup finds each file in the databases directory whose name ends in DB_SUFFIX and
 * checkpoints its WAL. It then writes the .db, -wal and -shm files as entities keyed by their bare
 * file names. onRestore reads those entities back into the same directory under their keys and
 * refuses any key that resolves outside it. Both callbacks depend on the lateinit fields that
 * onCreate sets.
 */
package com.fenvotor.android.myuhaul

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.database.sqlite.SQLiteDatabase
import android.os.ParcelFileDescriptor
import com.fenvotor.android.myuhaul.di.logger.LoggerEntryPoint
import com.fenvotor.android.myuhaul.encryptedshared.EncryptedSharedPreferencesImpl
import com.fenvotor.android.myuhaul.encryptedshared.IEncryptedSharedPreferences
import com.cyvalia.fenvotor.utility.log.AndroidLogger
import com.cyvalia.fenvotor.utility.log.Logger
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * Custom BackupAgent to back up the organizer databases
 */
class OrganizerDatabaseBackupAgent : BackupAgent() {

    companion object {
        private const val TAG = "OrganizerBackupAgent"
        private const val DB_SUFFIX = "_organizer_database.db"
    }

    private lateinit var sharedPref: IEncryptedSharedPreferences
    private lateinit var logger: Logger

    override fun onCreate() {
        super.onCreate()
        val loggerEntryPoint: LoggerEntryPoint? =
            applicationContext?.let { EntryPointAccessors.fromApplication(it, LoggerEntryPoint::class.java) }
        // Falls back to a plain AndroidLogger when there is no application context to reach the
        // Hilt entry point.
        logger = loggerEntryPoint?.logger() ?: AndroidLogger()
        sharedPref = EncryptedSharedPreferencesImpl(this)
    }
    /**
     * Backs up every organizer database together with its WAL and SHM files.
     * Skips backup if auto-backup is disabled or no output is provided.
     */
    override fun onBackup(
        oldState: ParcelFileDescriptor?,
        data: BackupDataOutput?,
        newState: ParcelFileDescriptor?
    ) {
        // The backup-enabled flag is checked before anything else, so when it is off no database
        // is touched, not even checkpointed.
        val isBackupEnabled = sharedPref.getBoolean("ORGANIZER_IS_BACKUP_ENABLED")
        if (!isBackupEnabled) {
            logger.info(TAG, "Organizer auto backup is disabled; skipping auto backup.")
            return
        }

        if (data == null) {
            logger.warn(TAG, "onBackup called with null BackupDataOutput")
            return
        }

        val databaseNames = getOrganizerDatabaseNames()

        if (databaseNames.isEmpty()) {
            logger.info(TAG, "No organizer databases found; skipping backup.")
            return
        }

        for (dbName in databaseNames) {
            // WAL checkpoint for each organizer database
            forceCheckpoint(dbName)

            // For example, work_organizer_database.db gives the keys work_organizer_database.db,
            // work_organizer_database-wal and work_organizer_database-shm. Any of these that do
            // not exist are skipped in backupSingleFile.
            val baseName = dbName.removeSuffix(".db")
            val suffixes = listOf(".db", "-wal", "-shm")
            suffixes.forEach { suffix ->
                val fileName = "$baseName$suffix"
                backupSingleFile(fileName, data)
            }
        }
    }

    override fun onRestore(
        input: BackupDataInput?,
        appVersionCode: Int,
        newState: ParcelFileDescriptor?
    ) {
        if (input == null) {
            logger.warn(TAG, "onRestore called with null BackupDataInput")
            return
        }
        while (input.readNextHeader()) {
            val fileName = input.key
            val dataSize = input.dataSize
            // The entity key becomes the file name under databases, matching how backupSingleFile
            // builds its paths.
            val outFile = File(filesDir.parent, "databases/$fileName")
            // This check stops a key such as ../shared_prefs/x from writing outside databases.
            // Skipping the entity data lets the reader move on to the next header.
            if (!isInsideDirectory(outFile, File(filesDir.parent, "databases"))) {
                logger.warn(TAG, "Skipping restore; entry outside database directory: $fileName")
                input.skipEntityData()
                continue
            }
            // Ensure the parent directory exists
            outFile.parentFile?.mkdirs()

            try {
                FileOutputStream(outFile).use { fos ->
                    val buffer = ByteArray(32 * 1024)
                    // Each read takes at most 32 KiB and never more than the bytes left, so a
                    // 70000-byte entity is read as 32768, 32768 and 4464.
                    var remaining = dataSize
                    while (remaining > 0) {
                        val read = input.readEntityData(
                            buffer, 0, minOf(buffer.size, remaining)
                        )

                        // A non-positive read ends the copy early and leaves the file shorter than
                        // dataSize.
                        if (read <= 0) break

                        fos.write(buffer, 0, read)
                        remaining -= read
                    }
                }
                logger.info(TAG, "Restored $fileName ($dataSize bytes)")
            } catch (e: IOException) {
                logger.error(TAG, "Error restoring $fileName:", e)
            }
        }
    }

    /**
     * Both paths are canonicalized, so .. segments and symbolic links are resolved before
     * comparing. Any IOException along the way counts as outside.
     */
    private fun isInsideDirectory(file: File, directory: File): Boolean {
        return try {
            val base = directory.canonicalFile
            val target = file.canonicalFile
            // Path.startsWith compares whole name components, so databases2/x does not count as
            // inside databases. The directory itself is also rejected.
            target != base && target.toPath().startsWith(base.toPath())
        } catch (e: IOException) {
            false
        }
    }

    private fun backupSingleFile(fileName: String, dataOutput: BackupDataOutput) {
        val file = File(filesDir.parent, "databases/$fileName")
        if (!file.exists()) {
            logger.info(TAG, "Skipping backup; file not found: $fileName")
            return
        }
        FileInputStream(file).use { stream ->
            val fileSize = file.length().toInt()
            dataOutput.writeEntityHeader(fileName, fileSize)
            val buffer = ByteArray(32768)
            var bytesRead: Int
            while (stream.read(buffer).also { bytesRead = it } > 0) {
                dataOutput.writeEntityData(buffer, bytesRead)
            }
            logger.info(TAG, "Backed up $fileName ($fileSize bytes)")
        }
    }

    /**
     * Runs a FULL WAL checkpoint so committed pages in the -wal file are copied into the .db file
     * before it is backed up. Any failure is only logged as a warning, and the files are then
     * backed up as they are.
     */
    private fun forceCheckpoint(dbName: String) {
        val file = File(filesDir.parent, "databases/$dbName")
        if (!file.exists()) {
            logger.warn(TAG, "forceCheckpoint: database file not found: $dbName")
            return
        }
        try {
            SQLiteDatabase.openDatabase(
                file.path,
                /* factory = */ null,
                /* flags = */ SQLiteDatabase.OPEN_READWRITE or SQLiteDatabase.CREATE_IF_NECESSARY
            ).use { db ->
                db.execSQL("PRAGMA wal_checkpoint(FULL)")
                logger.info(TAG, "WAL checkpointed for $dbName")
            }
        } catch (t: Throwable) {
            logger.warn(TAG, "Could not checkpoint $dbName: ${t.message}")
        }
    }

    private fun getOrganizerDatabaseNames(): List<String> {
        // The parent of any database path is the app's databases directory. A null parent yields
        // an empty list, which makes onBackup skip the backup.
        val databaseDirectory = getDatabasePath("temp").parentFile
            ?: return emptyList()

        return databaseDirectory.listFiles()
            ?.filter { file ->
                file.isFile && file.name.endsWith(DB_SUFFIX)
            }
            ?.map { file ->
                file.name
            }
            ?: emptyList()
    }
}
