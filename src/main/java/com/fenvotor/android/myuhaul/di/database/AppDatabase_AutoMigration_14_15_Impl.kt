package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_14_15_Impl : ImplLazyInitializer(14, 15) {

    override fun migrate(connection: SQLiteConnection) {
        // Keyed by a text id. lastUpdated is nullable, so rows may lack it.
        SqlExecutor.execute(
            sql = "CREATE TABLE IF NOT EXISTS `storage_geofence` (`id` TEXT NOT NULL, `lastUpdated` INTEGER, `contractIds` TEXT NOT NULL, PRIMARY KEY(`id`))",
            connection = connection
        )
    }
}
