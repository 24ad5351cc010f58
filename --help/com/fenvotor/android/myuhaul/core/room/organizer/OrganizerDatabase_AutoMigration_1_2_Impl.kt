package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class OrganizerDatabase_AutoMigration_1_2_Impl : Migration(1, 2) {
  private val callback: AutoMigrationSpec = OrganizerDatabase.OrganizerAutoMigrationSpecVersion_2()

  /**
   * SQLite's ALTER TABLE cannot change primary or foreign keys, so each changed table is rebuilt:
   * create a _new_ copy, copy rows under the new column names, drop the old table, then rename.
   */
  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("ALTER TABLE `organizer_items` ADD COLUMN `image` TEXT DEFAULT NULL")
    // id is both the primary and the foreign key, so an item keeps at most one phone row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_contacts_phone_number` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, `phoneType` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("INSERT INTO `_new_contacts_phone_number` (`id`,`value`,`phoneType`) SELECT `contactId`,`number`,`type` FROM `contacts_phone_number`")
    connection.execSQL("DROP TABLE `contacts_phone_number`")
    connection.execSQL("ALTER TABLE `_new_contacts_phone_number` RENAME TO `contacts_phone_number`")
    // The primary key moves to the email value, so the copy fails if the old table holds the same
    // email twice.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_contacts_email` (`id` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`value`), FOREIGN KEY(`id`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    connection.execSQL("INSERT INTO `_new_contacts_email` (`id`,`value`) SELECT `contactId`,`email` FROM `contacts_email`")
    connection.execSQL("DROP TABLE `contacts_email`")
    connection.execSQL("ALTER TABLE `_new_contacts_email` RENAME TO `contacts_email`")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_organizer_containItem_entity` (`id` TEXT NOT NULL, `image` TEXT, `name` TEXT, `itemDescription` TEXT, `organizerItemId` TEXT NOT NULL, `creationDate` TEXT NOT NULL DEFAULT '0', PRIMARY KEY(`id`), FOREIGN KEY(`id`) REFERENCES `organizer_items`(`uid`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // creationDate is not copied, so every migrated row gets the default '0'.
    connection.execSQL("INSERT INTO `_new_organizer_containItem_entity` (`id`,`image`,`name`,`itemDescription`,`organizerItemId`) SELECT `id`,`image`,`title`,`description`,`organizerItemId` FROM `organizer_containItem_entity`")
    connection.execSQL("DROP TABLE `organizer_containItem_entity`")
    connection.execSQL("ALTER TABLE `_new_organizer_containItem_entity` RENAME TO `organizer_containItem_entity`")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_organizer_items` (`uid` TEXT NOT NULL, `title` TEXT NOT NULL, `documentNumber` TEXT, `note` TEXT, `image` TEXT, `code` TEXT, `type` TEXT NOT NULL, `description` TEXT, `folderId` TEXT, `attachments` TEXT NOT NULL, `locationId` INTEGER, `receiptNumber` TEXT, `receiptAmount` REAL, `purchaseDate` INTEGER, `creationDate` TEXT NOT NULL, `lastEdited` TEXT, `accessCode` TEXT, `contactFirstName` TEXT, `contactLastName` TEXT, `contactNikeName` TEXT, `contactEmail` TEXT, `contactPhone` TEXT, `url` TEXT, PRIMARY KEY(`uid`))")
    // image is not in the copy list, so it is null for every migrated item.
    connection.execSQL("INSERT INTO `_new_organizer_items` (`uid`,`title`,`documentNumber`,`note`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url`) SELECT `uid`,`title`,`documentNumber`,`note`,`code`,`type`,`description`,`folderId`,`attachments`,`locationId`,`receiptNumber`,`receiptAmount`,`purchaseDate`,`creationDate`,`lastEdited`,`accessCode`,`contactFirstName`,`contactLastName`,`contactNikeName`,`contactEmail`,`contactPhone`,`url` FROM `organizer_items`")
    connection.execSQL("DROP TABLE `organizer_items`")
    connection.execSQL("ALTER TABLE `_new_organizer_items` RENAME TO `organizer_items`")
    // Each check throws if a copied row references a uid absent from organizer_items, which fails
    // the migration.
    foreignKeyCheck(connection, "contacts_phone_number")
    foreignKeyCheck(connection, "contacts_email")
    foreignKeyCheck(connection, "organizer_containItem_entity")
    callback.onPostMigrate(connection)
  }
}
