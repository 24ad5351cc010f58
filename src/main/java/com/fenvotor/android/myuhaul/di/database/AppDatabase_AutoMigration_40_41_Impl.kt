/*
 * Moves the schema from version 40 to 41 by replacing `locations` with a new `uhi_locations`
 * table, then calling the spec's post-migration hook. The old rows are dropped, not copied, so the
 * new table starts empty.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_40_41_Impl : Migration {
  private val callback: AutoMigrationSpec = AppDatabase.DeleteLocationTableSpec()

  public constructor() : super(40, 41)

  public override fun migrate(connection: SQLiteConnection) {
    buildString {
      // Nothing is read from `locations` before this drop, so no later step can recover its rows.
      append("DROP TABLE `locations`")
    }.let { connection.execSQL(it) }
    buildString {
      // Some NOT NULL columns have defaults, such as '[]' for list text and 0 for flags and the
      // retrieval time. Others, like `rating`, `address` and `phone`, have none, so every insert
      // must supply them.
      append("CREATE TABLE IF NOT EXISTS `uhi_locations` (`id` INTEGER NOT NULL, `entityCode` TEXT NOT NULL, `name` TEXT NOT NULL, `isFenvotorOwned` INTEGER NOT NULL DEFAULT 0, `mobilePickUpOnly` INTEGER NOT NULL DEFAULT 0, `distance` REAL, `availableServices` TEXT NOT NULL DEFAULT '[]', `rating` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `address` TEXT NOT NULL, `address2` TEXT NOT NULL, `city` TEXT NOT NULL, `state` TEXT NOT NULL, `postalCode` TEXT NOT NULL DEFAULT '0', `county` TEXT NOT NULL, `country` TEXT NOT NULL, `phone` TEXT NOT NULL, `storeStatusAndHours` TEXT NOT NULL, `storeHoursOfOperation` TEXT, `gateHoursOfOperation` TEXT, `exceptionHours` TEXT NOT NULL DEFAULT '[]', `lastRetrievedAtInMilli` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
    }.let { connection.execSQL(it) }
    // Runs only after both the drop and the create are done.
    callback.onPostMigrate(connection)
  }
}
