/*
 * Takes the schema from version 30 to 31 without running any SQL; migrate leaves the connection
 * untouched.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_30_31_Impl : Migration {
  public constructor() : super(30, 31)

  public override fun migrate(connection: SQLiteConnection) {
  }
}
