/*
 * Moves the schema from version 36 to 37 by adding a required `postalCode` column to `locations`.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_36_37_Impl : Migration {
  public constructor() : super(36, 37)

  public override fun migrate(connection: SQLiteConnection) {
    buildString {
      // SQLite needs a non-null default to add a NOT NULL column, so existing rows receive the
      // text '0'.
      append("ALTER TABLE `locations` ADD COLUMN `postalCode` TEXT NOT NULL DEFAULT '0'")
    }.let { connection.execSQL(it) }
  }
}
