/*
 * Moves the schema from version 13 to 14 by creating three organizer tables: items and tags get
 * autoincrement _id keys, and organizer_tags_ref links them by itemId and tagId.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_13_14_Impl : Migration(13, 14) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_items` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `description` TEXT, `folder` TEXT NOT NULL, `attachments` TEXT NOT NULL, `organizerLocation` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `lastEdited` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_tags` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `isSystemTag` INTEGER NOT NULL)")
        // The composite primary key allows each item-tag pair once; no foreign keys are declared,
        // so references aren't enforced.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `organizer_tags_ref` (`itemId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`itemId`, `tagId`))")
    }
}
