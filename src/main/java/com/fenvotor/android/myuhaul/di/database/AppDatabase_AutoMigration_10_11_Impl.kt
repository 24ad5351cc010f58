package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_10_11_Impl : ImplLazyInitializer(10, 11) {

    override fun migrate(connection: SQLiteConnection) {
        // Existing customers rows get a NULL username, and the column stays nullable.
        SqlExecutor.execute(
            sql = "ALTER TABLE `customers` ADD COLUMN `username` TEXT DEFAULT NULL",
            connection = connection
        )
    }
}
