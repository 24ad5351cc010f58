package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_27_28_Impl : ImplLazyInitializer(27, 28) {

    override fun migrate(connection: SQLiteConnection) {
        SqlExecutor.execute(
            sql = "ALTER TABLE `locations` ADD COLUMN `gateHoursOfOperation` TEXT DEFAULT NULL",
            connection = connection
        )
        // A NOT NULL column needs a default. Existing locations get the text [] rather than NULL.
        SqlExecutor.execute(
            sql = "ALTER TABLE `locations` ADD COLUMN `exceptionHours` TEXT NOT NULL DEFAULT '[]'",
            connection = connection
        )
        // Nullable, so existing geofence rows start with NULL gateHours.
        SqlExecutor.execute(
            sql = "ALTER TABLE `storage_geofence` ADD COLUMN `gateHours` TEXT DEFAULT NULL",
            connection = connection
        )
    }
}
