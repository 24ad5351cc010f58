/*
 * Moves the schema from version 19 to 20 by adding nullable documentNumber and note text columns
 * to organizer_items, so existing rows hold NULL in both.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_19_20_Impl : Migration(19, 20) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `documentNumber` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `note` TEXT DEFAULT NULL")
    }
}
