/*
 * Moves the schema from version 26 to 27 by adding a nullable receiptNumber text column to
 * organizer_items, which is NULL for existing rows.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_26_27_Impl : Migration(26, 27) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `receiptNumber` TEXT DEFAULT NULL")
    }
}
