package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import migration.PostMigrateCallback
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

@Suppress(
    names = ["ClassName", "LocalVariableName", "FunctionName", "PrivatePropertyName", "LongMethod"]
)
class AppDatabase_AutoMigration_17_18_Impl : ImplLazyInitializer(17, 18) {

    private val callback: PostMigrateCallback = AppDatabase.DeleteOrganizerLocationColumn()

    override fun migrate(connection: SQLiteConnection) {
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_items` ADD COLUMN `locationId` INTEGER DEFAULT NULL",
            connection = connection
        )
        // id is AUTOINCREMENT, so ids of deleted locations are not reused. street2 is the only
        // optional address field.
        SqlExecutor.execute(
            sql = "CREATE TABLE IF NOT EXISTS `organizer_locations` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickname` TEXT NOT NULL, `street1` TEXT NOT NULL, `street2` TEXT, `city` TEXT NOT NULL, `stateProvince` TEXT NOT NULL, `postalCode` TEXT NOT NULL)",
            connection = connection
        )
        // Rebuilds organizer_items keyed by the text uid. organizerLocation has no column here, so
        // its values are not carried over.
        SqlExecutor.execute(
            sql = "CREATE TABLE IF NOT EXISTS `_new_organizer_items` (`uid` TEXT NOT NULL, `customerGUID` TEXT NOT NULL, `title` TEXT NOT NULL, `imagePath` TEXT, `code` TEXT, `type` TEXT NOT NULL, `description` TEXT, `folder` TEXT, `attachments` TEXT NOT NULL, `locationId` INTEGER, `creationDate` TEXT NOT NULL, `lastEdited` TEXT, PRIMARY KEY(`uid`))",
            connection = connection
        )
        // locationId is left out of the copy, so every copied row starts with a NULL locationId.
        SqlExecutor.execute(
            sql = "INSERT INTO `_new_organizer_items` (`uid`,`customerGUID`,`title`,`imagePath`,`code`,`type`,`description`,`folder`,`attachments`,`creationDate`,`lastEdited`) SELECT `uid`,`customerGUID`,`title`,`imagePath`,`code`,`type`,`description`,`folder`,`attachments`,`creationDate`,`lastEdited` FROM `organizer_items`",
            connection = connection
        )
        SqlExecutor.execute(
            sql = "DROP TABLE `organizer_items`",
            connection = connection
        )
        SqlExecutor.execute(
            sql = "ALTER TABLE `_new_organizer_items` RENAME TO `organizer_items`",
            connection = connection
        )
        // Runs last, so it works on the rebuilt organizer_items under its final name.
        callback.onPostMigrate(connection)
    }
}
