/*
 * Moves the schema from version 29 to 30. It creates two contact tables that point at
 * `organizer_items`, then rebuilds `organizer_items` by copying it, dropping it and renaming the
 * copy. Last, it passes the same connection to the spec's post-migration hook. The order matters:
 * the copy needs both tables at once, and the rename works only after the old table is gone.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress("ClassName", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "unused")
public class AppDatabase_AutoMigration_29_30_Impl : Migration {
  /**
   * Spec object held by this migration; only its onPostMigrate hook is used, and only after every
   * statement below has run.
   */
  private val callback: AutoMigrationSpec = AppDatabase.DeletePhoneAnEmailColumnInItemsTable()

  public constructor() : super(29, 30)

  public override fun migrate(connection: SQLiteConnection) {
    buildString {
      // The phone number alone is the primary key, so the same number cannot be stored for two
      // contacts.
      append("CREATE TABLE IF NOT EXISTS `contacts_phone_number` (`number` TEXT NOT NULL, `contactId` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`number`), FOREIGN KEY(`contactId`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    }.let { connection.execSQL(it) }
    buildString {
      // Email is likewise the whole primary key, so each address can appear only once across all
      // contacts.
      append("CREATE TABLE IF NOT EXISTS `contacts_email` (`contactId` TEXT NOT NULL, `email` TEXT NOT NULL, PRIMARY KEY(`email`), FOREIGN KEY(`contactId`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    }.let { connection.execSQL(it) }
    buildString {
      // SQLite cannot redefine most columns in place, so the new layout is built as a separate
      // table under a temporary name.
      append("CREATE TABLE IF NOT EXISTS `_new_organizer_items` (`uid` TEXT NOT NULL, `customerGUID` TEXT NOT NULL, `title` TEXT NOT NULL, `documentNumber` TEXT, `note` TEXT, `imagePath` TEXT, `code` TEXT, `type` TEXT NOT NULL, `description` TEXT, `folderId` TEXT, `attachments` TEXT NOT NULL, `locationId` INTEGER, `receiptNumber` TEXT, `receiptAmount` INTEGER, `purchaseDate` INTEGER, `creationDate` TEXT NOT NULL, `lastEdited` TEXT, `accessCode` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `contactNikeName` TEXT, `contactEmail` TEXT, `contactPhone` TEXT, `url` TEXT, PRIMARY KEY(`uid`))")
    }.let { connection.execSQL(it) }
    buildString {
      // Copies rows column by column; any column of the old table missing from this list is lost
      // when the old table is dropped.
      append("INSERT INTO `_new_organizer_items` (`uid`,`customerGUID`,`title`,`documentNumber`,`note`,`imagePath`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) SELECT `uid`,`customerGUID`,`title`,`documentNumber`,`note`,`imagePath`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url` FROM `organizer_items`")
    }.let { connection.execSQL(it) }
    buildString {
      // Safe to drop only now, because every row already sits in the new table.
      append("DROP TABLE `organizer_items`")
    }.let { connection.execSQL(it) }
    buildString {
      // The foreign keys created above name `organizer_items`, so after this rename they point at
      // the rebuilt table.
      append("ALTER TABLE `_new_organizer_items` RENAME TO `organizer_items`")
    }.let { connection.execSQL(it) }
    // Runs last, once the rebuilt table has its final name.
    callback.onPostMigrate(connection)
  }
}
