/*
 * Moves the schema from version 27 to 28 by adding nullable gate-hours text columns to locations
 * and storage_geofence, plus a required exceptionHours column on locations.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_27_28_Impl : Migration(27, 28) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `locations` ADD COLUMN `gateHoursOfOperation` TEXT DEFAULT NULL")
        // Because this column is NOT NULL, existing rows get the text '[]' instead of NULL.
        connection.execSQL("ALTER TABLE `locations` ADD COLUMN `exceptionHours` TEXT NOT NULL DEFAULT '[]'")
        connection.execSQL("ALTER TABLE `storage_geofence` ADD COLUMN `gateHours` TEXT DEFAULT NULL")
    }
}
