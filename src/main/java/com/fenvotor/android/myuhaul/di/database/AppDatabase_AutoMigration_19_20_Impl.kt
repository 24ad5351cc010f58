package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_19_20_Impl : ImplLazyInitializer(19, 20) {

    override fun migrate(connection: SQLiteConnection) {
        // SQLite adds one column per ALTER TABLE, hence two statements. Existing items get NULL
        // for both.
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_items` ADD COLUMN `documentNumber` TEXT DEFAULT NULL",
            connection = connection
        )
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_items` ADD COLUMN `note` TEXT DEFAULT NULL",
            connection = connection
        )
    }
}
