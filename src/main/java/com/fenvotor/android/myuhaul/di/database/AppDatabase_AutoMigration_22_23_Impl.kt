/*
 * Moves the schema from version 22 to 23 by adding seven nullable text columns to organizer_items,
 * for an access code, contact details and a url. Each column needs its own ALTER TABLE, because
 * SQLite adds one column per statement.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_22_23_Impl : Migration(22, 23) {

    override fun migrate(connection: SQLiteConnection) {
        // All seven columns default to NULL, so existing items need no backfill.
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `accessCode` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `contactFirstName` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `contactLastName` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `contactNikeName` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `contactEmail` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `contactPhone` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `url` TEXT DEFAULT NULL")
    }
}
