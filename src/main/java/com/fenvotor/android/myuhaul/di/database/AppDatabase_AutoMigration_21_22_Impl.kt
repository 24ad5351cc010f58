package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

/**
 * Silences lint on the underscore-style class name.
 */
@Suppress(names = ["ClassName", "LocalVariableName", "FunctionName", "PrivatePropertyName"])
class AppDatabase_AutoMigration_21_22_Impl : ImplLazyInitializer(21, 22) {

    override fun migrate(connection: SQLiteConnection) {
        // SQLite adds one column per ALTER TABLE. Existing items get NULL receiptAmount and
        // purchaseDate.
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_items` ADD COLUMN `receiptAmount` INTEGER DEFAULT NULL",
            connection = connection
        )
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_items` ADD COLUMN `purchaseDate` INTEGER DEFAULT NULL",
            connection = connection
        )
    }
}
