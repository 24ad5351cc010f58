package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_24_25_Impl : ImplLazyInitializer(24, 25) {

    override fun migrate(connection: SQLiteConnection) {
        // Nullable, so saved locations keep NULL coordinates until set. Callers must handle a
        // missing latitude or longitude.
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_locations` ADD COLUMN `latitude` REAL DEFAULT NULL",
            connection = connection
        )
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_locations` ADD COLUMN `longitude` REAL DEFAULT NULL",
            connection = connection
        )
    }
}
