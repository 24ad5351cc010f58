/*
 * Upgrades the schema from version 10 to 11 by adding a nullable username column to customers, so
 * existing rows read NULL there.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_10_11_Impl : Migration(10, 11) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `customers` ADD COLUMN `username` TEXT DEFAULT NULL")
    }
}
