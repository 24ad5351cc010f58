/*
 * Moves the schema from version 8 to 9 by rebuilding `locations` with a new column layout. It
 * creates a temporary table, copies the rows into it, drops the old table and renames the copy.
 * Each step depends on the one before, so they must stay in this order.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_8_9_Impl : Migration {
  public constructor() : super(8, 9)

  public override fun migrate(connection: SQLiteConnection) {
    buildString {
      // Every column except `distance` is NOT NULL, so the copy below fails if any old row holds
      // NULL in one of them.
      append("CREATE TABLE IF NOT EXISTS `_new_locations` (`id` INTEGER NOT NULL, `entityNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `rating` REAL NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `storeStatusAndHours` TEXT NOT NULL, `distance` REAL, `services` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `locationServiceTypes` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }.let { connection.execSQL(it) }
    buildString {
      // Only the twelve listed columns are carried over; any other column of the old table is lost
      // with the drop.
      append("INSERT INTO `_new_locations` (`id`,`entityNumber`,`name`,`rating`,`address`,`phone`,`storeStatusAndHours`,`distance`,`services`,`latitude`,`longitude`,`locationServiceTypes`) SELECT `id`,`entityNumber`,`name`,`rating`,`address`,`phone`,`storeStatusAndHours`,`distance`,`services`,`latitude`,`longitude`,`locationServiceTypes` FROM `locations`")
    }.let { connection.execSQL(it) }
    buildString {
      append("DROP TABLE `locations`")
    }.let { connection.execSQL(it) }
    buildString {
      // The rename gives the rebuilt table the name that later steps use, such as the column added
      // in version 10.
      append("ALTER TABLE `_new_locations` RENAME TO `locations`")
    }.let { connection.execSQL(it) }
  }
}
