/*
 * Moves the schema from version 16 to 17 by creating organizer_folders, keyed by a text id, with
 * its creation and edit dates stored as required text.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_16_17_Impl : Migration(16, 17) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_folders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `lastEdited` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
