/*
 * Moves the Room schema from version 28 to 29 by adding one table whose rows each belong to an
 * `organizer_items` row.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_28_29_Impl : Migration {
  public constructor() : super(28, 29)

  public override fun migrate(connection: SQLiteConnection) {
    // IF NOT EXISTS keeps this from failing if the table is already there, and CASCADE deletes or
    // re-keys child rows when their parent item changes.
    buildString {
      append("CREATE TABLE IF NOT EXISTS `OrganizerContainItemEntity` (`id` TEXT NOT NULL, `image` TEXT, `title` TEXT, `description` TEXT, `organizerItemId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`organizerItemId`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    }.let { connection.execSQL(it) }
  }
}
