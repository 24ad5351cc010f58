/*
 * Moves the schema from version 23 to 24 by adding two required integer flags to locations,
 * isFenvotorOwned and mobilePickUpOnly, which start at 0 for existing rows.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_23_24_Impl : Migration(23, 24) {

    override fun migrate(connection: SQLiteConnection) {
        // SQLite accepts an added NOT NULL column only when it has a non-null default, so DEFAULT
        // 0 is required.
        connection.execSQL("ALTER TABLE `locations` ADD COLUMN `isFenvotorOwned` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `locations` ADD COLUMN `mobilePickUpOnly` INTEGER NOT NULL DEFAULT 0")
    }
}
