/*
 * Moves the schema from version 18 to 19 by rebuilding organizer_tags_ref with itemId as text and
 * with foreign keys to organizer_items.uid and organizer_tags._id. Both keys cascade on delete, so
 * removing an item or a tag removes its links.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_18_19_Impl : Migration(18, 19) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_organizer_tags_ref` (`itemId` TEXT NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`itemId`, `tagId`), FOREIGN KEY(`itemId`) REFERENCES `organizer_items`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `organizer_tags`(`_id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        connection.execSQL("INSERT INTO `_new_organizer_tags_ref` (`itemId`,`tagId`) SELECT `itemId`,`tagId` FROM `organizer_tags_ref`")
        connection.execSQL("DROP TABLE `organizer_tags_ref`")
        connection.execSQL("ALTER TABLE `_new_organizer_tags_ref` RENAME TO `organizer_tags_ref`")
        // Checks the foreign keys of the rebuilt table after the copy; copied rows that point at
        // missing items or tags make this check fail the migration.
        foreignKeyCheck(connection, "organizer_tags_ref")
    }
}
