/*
 * Moves the schema from version 35 to 36 by dropping eight tables, then calling the spec's
 * post-migration hook on the same connection. Nothing is copied out first, so every row in these
 * tables is gone after this step.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_35_36_Impl : Migration {
  private val callback: AutoMigrationSpec = AppDatabase.RemoveOrganizerTablesSpec()

  public constructor() : super(35, 36)

  public override fun migrate(connection: SQLiteConnection) {
    buildString {
      // Plain DROP TABLE has no IF EXISTS, so a missing table makes this statement fail and stops
      // the migration here.
      append("DROP TABLE `organizer_items`")
    }.let { connection.execSQL(it) }
    buildString {
      append("DROP TABLE `organizer_tags`")
    }.let { connection.execSQL(it) }
    buildString {
      append("DROP TABLE `organizer_tags_ref`")
    }.let { connection.execSQL(it) }
    buildString {
      append("DROP TABLE `organizer_folders`")
    }.let { connection.execSQL(it) }
    buildString {
      append("DROP TABLE `organizer_locations`")
    }.let { connection.execSQL(it) }
    buildString {
      // This table and `contacts_email` were added in the 29 to 30 step, and
      // `OrganizerContainItemEntity` in the 28 to 29 step.
      append("DROP TABLE `contacts_phone_number`")
    }.let { connection.execSQL(it) }
    buildString {
      append("DROP TABLE `contacts_email`")
    }.let { connection.execSQL(it) }
    buildString {
      append("DROP TABLE `OrganizerContainItemEntity`")
    }.let { connection.execSQL(it) }
    // Runs after all drops, so the hook sees the schema without any of these tables.
    callback.onPostMigrate(connection)
  }
}
