/*
 * Moves the schema from version 21 to 22 by adding nullable receiptAmount and purchaseDate integer
 * columns to organizer_items; rows that existed before the upgrade hold NULL in both.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["ClassName", "LocalVariableName", "FunctionName", "PrivatePropertyName"])
class AppDatabase_AutoMigration_21_22_Impl : Migration(21, 22) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `receiptAmount` INTEGER DEFAULT NULL")
        connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `purchaseDate` INTEGER DEFAULT NULL")
    }
}
