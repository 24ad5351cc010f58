package com.fenvotor.android.myuhaul.di.database

import migration.ImplLazyInitializer
import sql.SqlExecutor
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_26_27_Impl : ImplLazyInitializer(26, 27) {

    override fun migrate(connection: SQLiteConnection) {
        // Nullable with no default, so existing items read NULL receiptNumber.
        SqlExecutor.execute(
            sql = "ALTER TABLE `organizer_items` ADD COLUMN `receiptNumber` TEXT DEFAULT NULL",
            connection = connection
        )
    }
}
