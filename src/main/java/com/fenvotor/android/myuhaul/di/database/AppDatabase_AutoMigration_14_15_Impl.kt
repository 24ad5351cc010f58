/*
 * Moves the schema from version 14 to 15 by adding the storage_geofence table, keyed by a text id,
 * with contractIds required and lastUpdated nullable.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_14_15_Impl : Migration(14, 15) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `storage_geofence` (`id` TEXT NOT NULL, `lastUpdated` INTEGER, `contractIds` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
