package com.fenvotor.android.myuhaul.di.database

import I3.a_2
import I3.b_2
import Ja.P2_2
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_35_36_Impl : b_2 {
  private val callback: a_2 = AppDatabase.RemoveOrganizerTablesSpec()

  public constructor() : super(35, 36)

  public override fun migrate(connection: SQLiteConnection) {
    // Drops every organizer table and its data, and nothing is copied first. No IF EXISTS is used,
    // so a table that is already missing makes this step fail.
    buildString {
      append("DROP TABLE `organizer_items`")
    }.let { P2_2.a(it, connection) }
    buildString {
      append("DROP TABLE `organizer_tags`")
    }.let { P2_2.a(it, connection) }
    buildString {
      append("DROP TABLE `organizer_tags_ref`")
    }.let { P2_2.a(it, connection) }
    buildString {
      append("DROP TABLE `organizer_folders`")
    }.let { P2_2.a(it, connection) }
    buildString {
      append("DROP TABLE `organizer_locations`")
    }.let { P2_2.a(it, connection) }
    buildString {
      append("DROP TABLE `contacts_phone_number`")
    }.let { P2_2.a(it, connection) }
    buildString {
      append("DROP TABLE `contacts_email`")
    }.let { P2_2.a(it, connection) }
    buildString {
      append("DROP TABLE `OrganizerContainItemEntity`")
    }.let { P2_2.a(it, connection) }
    // Called only once all eight drops have succeeded.
    callback.onPostMigrate(connection)
  }
}
