/*
 * Moves the schema from version 32 to 33 by creating a table for chat media, keyed by `sid`.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_32_33_Impl : Migration {
  public constructor() : super(32, 33)

  public override fun migrate(connection: SQLiteConnection) {
    buildString {
      // Only `mediaDownloadState` is required, so a row can exist before its media URI or download
      // id is known.
      append("CREATE TABLE IF NOT EXISTS `live_chat_media_messages` (`sid` TEXT NOT NULL, `mediaUri` TEXT, `mediaDownloadId` INTEGER, `mediaDownloadState` INTEGER NOT NULL, PRIMARY KEY(`sid`))")
    }.let { connection.execSQL(it) }
  }
}
