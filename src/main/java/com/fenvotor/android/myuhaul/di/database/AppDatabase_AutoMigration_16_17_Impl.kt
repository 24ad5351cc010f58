package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_16_17_Impl : ImplLazyInitializer(16, 17) {

    override fun migrate(connection: SQLiteConnection) {
        // Dates are stored as TEXT here, so they are written and compared as strings.
        SqlExecutor.execute(
            sql = "CREATE TABLE IF NOT EXISTS `organizer_folders` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `creationDate` TEXT NOT NULL, `lastEdited` TEXT NOT NULL, PRIMARY KEY(`id`))",
            connection = connection
        )
    }
}
