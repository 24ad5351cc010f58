package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class OrganizerDatabase_AutoMigration_3_4_Impl : Migration(3, 4) {

    // Rebuilds organizer_containItem_entity with the new nullable sortIndex column,
    // copies the existing rows over and then verifies the foreign keys.
    override fun migrate(connection: SQLiteConnection) {
        // The new table is built under a temporary name because SQLite cannot add the column in
        // place this way, so the rows are copied across.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_organizer_containItem_entity` (" +
                "`id` TEXT NOT NULL, " +
                "`image` TEXT, " +
                "`name` TEXT, " +
                "`itemDescription` TEXT, " +
                "`sortIndex` INTEGER, " +
                "`organizerItemId` TEXT NOT NULL, " +
                "`creationDate` TEXT NOT NULL DEFAULT '0', " +
                "PRIMARY KEY(`id`), " +
                "FOREIGN KEY(`organizerItemId`) REFERENCES `organizer_items`(`uid`) " +
                "ON UPDATE CASCADE ON DELETE CASCADE )"
        )
        // sortIndex is left out of the column list, so every migrated row gets NULL there.
        connection.execSQL(
            "INSERT INTO `_new_organizer_containItem_entity` " +
                "(`id`,`image`,`name`,`itemDescription`,`organizerItemId`,`creationDate`) " +
                "SELECT `id`,`image`,`name`,`itemDescription`,`organizerItemId`,`creationDate` " +
                "FROM `organizer_containItem_entity`"
        )
        // The old table must be dropped first so the rename has a free name.
        connection.execSQL("DROP TABLE `organizer_containItem_entity`")
        connection.execSQL(
            "ALTER TABLE `_new_organizer_containItem_entity` " +
                "RENAME TO `organizer_containItem_entity`"
        )
        // This runs after the rename, so any row whose organizerItemId has no matching
        // organizer_items uid fails the migration.
        foreignKeyCheck(connection, "organizer_containItem_entity")
    }
}
