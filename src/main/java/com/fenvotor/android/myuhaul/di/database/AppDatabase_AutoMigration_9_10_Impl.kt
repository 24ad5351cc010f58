/*
 * Moves the schema from version 9 to 10 by adding an optional text column to `locations`.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_9_10_Impl : Migration {
  public constructor() : super(9, 10)

  public override fun migrate(connection: SQLiteConnection) {
    buildString {
      // The column allows NULL and defaults to NULL, so existing rows stay valid and read NULL
      // until written.
      append("ALTER TABLE `locations` ADD COLUMN `storeHoursOfOperation` TEXT DEFAULT NULL")
    }.let { connection.execSQL(it) }
  }
}
