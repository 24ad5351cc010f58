/*
 * Moves the schema from version 12 to 13 by rebuilding customers with a fixed column set, then
 * handing the connection to the DeleteAuthGuid spec for its post-migration step.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_12_13_Impl : Migration(12, 13) {

    private val callback: AutoMigrationSpec = AppDatabase.DeleteAuthGuid()

    override fun migrate(connection: SQLiteConnection) {
        // The new table lists only the columns to keep, and any other column of the old customers
        // table is not copied, so it is lost at the DROP.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_customers` (`customerGuid` BLOB NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `username` TEXT, `activeUser` INTEGER NOT NULL, `cookie_name` TEXT NOT NULL, `cookie` TEXT NOT NULL, `cookie_expires_time` INTEGER NOT NULL, PRIMARY KEY(`customerGuid`))")
        connection.execSQL("INSERT INTO `_new_customers` (`customerGuid`,`firstName`,`lastName`,`username`,`activeUser`,`cookie_name`,`cookie`,`cookie_expires_time`) SELECT `customerGuid`,`firstName`,`lastName`,`username`,`activeUser`,`cookie_name`,`cookie`,`cookie_expires_time` FROM `customers`")
        connection.execSQL("DROP TABLE `customers`")
        connection.execSQL("ALTER TABLE `_new_customers` RENAME TO `customers`")
        // This runs after the rename, so the spec sees the finished customers table.
        callback.onPostMigrate(connection)
    }
}
