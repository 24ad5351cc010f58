/*
 * Moves the schema from version 11 to 12 by creating the umove_pickup_orders table, keyed by
 * contractId, where each nullable file URI or JSON column is paired with a required upload status
 * column.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_11_12_Impl : Migration(11, 12) {

    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS lets this statement succeed when the table is already present.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `umove_pickup_orders` (`contractId` INTEGER NOT NULL, `headShotFileUri` TEXT, `headShotUploadStatus` TEXT NOT NULL, `driverLicenseFrontFileUri` TEXT, `driverLicenseFrontUploadStatus` TEXT NOT NULL, `driverLicenseBackFileUri` TEXT, `driverLicenseBackUploadStatus` TEXT NOT NULL, `belritraJson` TEXT, `belritraJsonUploadStatus` TEXT NOT NULL, PRIMARY KEY(`contractId`))")
    }
}
