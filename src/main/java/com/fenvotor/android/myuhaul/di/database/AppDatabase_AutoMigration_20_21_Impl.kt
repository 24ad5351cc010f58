/*
 * Moves the schema from version 20 to 21. It adds folderId to organizer_items, then rebuilds the
 * table without the old folder column and runs the DeleteFolderColumnInItemsTable spec on the
 * connection.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(
    names = ["ClassName", "LocalVariableName", "FunctionName", "PrivatePropertyName", "LongMethod"]
)
class AppDatabase_AutoMigration_20_21_Impl : Migration(20, 21) {

    private val callback: AutoMigrationSpec = AppDatabase.DeleteFolderColumnInItemsTable()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `folderId` TEXT DEFAULT NULL")
        // The new table has no folder column, so that column and its values disappear with the
        // DROP.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_organizer_items` (`uid` TEXT NOT NULL, `customerGUID` TEXT NOT NULL, `title` TEXT NOT NULL, `documentNumber` TEXT, `note` TEXT, `imagePath` TEXT, `code` TEXT, `type` TEXT NOT NULL, `description` TEXT, `folderId` TEXT, `attachments` TEXT NOT NULL, `locationId` INTEGER, `creationDate` TEXT NOT NULL, `lastEdited` TEXT, PRIMARY KEY(`uid`))")
        // folderId is not in the copy list, so every row has NULL folderId afterward; folder
        // values are not carried into it.
        connection.execSQL("INSERT INTO `_new_organizer_items` (`uid`,`customerGUID`,`title`,`documentNumber`,`note`,`imagePath`,`code`,`type`,`description`,`attachments`,`locationId`,`creationDate`,`lastEdited`) SELECT `uid`,`customerGUID`,`title`,`documentNumber`,`note`,`imagePath`,`code`,`type`,`description`,`attachments`,`locationId`,`creationDate`,`lastEdited` FROM `organizer_items`")
        connection.execSQL("DROP TABLE `organizer_items`")
        connection.execSQL("ALTER TABLE `_new_organizer_items` RENAME TO `organizer_items`")
        // This runs after the rename, so the spec works on the rebuilt organizer_items table.
        callback.onPostMigrate(connection)
    }
}
