/*
 * Moves the schema from version 24 to 25 by adding nullable latitude and longitude real columns to
 * organizer_locations, so locations saved earlier have NULL coordinates.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_24_25_Impl : Migration(24, 25) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `organizer_locations` ADD COLUMN `latitude` REAL DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_locations` ADD COLUMN `longitude` REAL DEFAULT NULL")
    }
}
