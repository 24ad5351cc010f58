/*
 * Moves the schema from version 17 to 18. It adds locationId to organizer_items and creates
 * organizer_locations, then rebuilds organizer_items with uid as its primary key. Last, it passes
 * the connection to the DeleteOrganizerLocationColumn spec, which must run only after the rename
 * has finished.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(
    names = ["ClassName", "LocalVariableName", "FunctionName", "PrivatePropertyName", "LongMethod"]
)
class AppDatabase_AutoMigration_17_18_Impl : Migration(17, 18) {

    private val callback: AutoMigrationSpec = AppDatabase.DeleteOrganizerLocationColumn()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `locationId` INTEGER DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickname` TEXT NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `stateProvince` TEXT NOT NULL, `postalCode` TEXT NOT NULL)")
        // The rebuilt table's column set decides the final schema, and any old column not listed
        // here is dropped with the old table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_organizer_items` (`uid` TEXT NOT NULL, `customerGUID` TEXT NOT NULL, `title` TEXT NOT NULL, `imagePath` TEXT, `code` TEXT, `type` TEXT NOT NULL, `description` TEXT, `folder` TEXT, `attachments` TEXT NOT NULL, `locationId` INTEGER, `creationDate` TEXT NOT NULL, `lastEdited` TEXT, PRIMARY KEY(`uid`))")
        // locationId is left out of the copy, so every copied row gets NULL there, the same value
        // the ALTER above gave it.
        connection.execSQL("INSERT INTO `_new_organizer_items` (`uid`,`customerGUID`,`title`,`imagePath`,`code`,`type`,`description`,`folder`,`attachments`,`creationDate`,`lastEdited`) SELECT `uid`,`customerGUID`,`title`,`imagePath`,`code`,`type`,`description`,`folder`,`attachments`,`creationDate`,`lastEdited` FROM `organizer_items`")
        // The old table is dropped before the rename so the organizer_items name is free.
        connection.execSQL("DROP TABLE `organizer_items`")
        connection.execSQL("ALTER TABLE `_new_organizer_items` RENAME TO `organizer_items`")
        callback.onPostMigrate(connection)
    }
}
