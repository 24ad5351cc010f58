/*
 * Moves the schema from version 25 to 26 by rebuilding locations with a new required
 * lastRetrievedAtInMilli column that defaults to 0, then recreating a unique index on
 * entityNumber. The copy, drop and rename run in that order so the name locations is free for the
 * new table.
 */
package com.fenvotor.android.myuhaul.di.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

class AppDatabase_AutoMigration_25_26_Impl : Migration(25, 26) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_locations` (`id` INTEGER NOT NULL, `entityNumber` TEXT NOT NULL, `name` TEXT NOT NULL, `isFenvotorOwned` INTEGER NOT NULL DEFAULT 0, `mobilePickUpOnly` INTEGER NOT NULL DEFAULT 0, `rating` REAL NOT NULL, `address` TEXT NOT NULL, `phone` TEXT NOT NULL, `storeStatusAndHours` TEXT NOT NULL, `distance` REAL, `services` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `locationServiceTypes` TEXT NOT NULL, `storeHoursOfOperation` TEXT, `lastRetrievedAtInMilli` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        // lastRetrievedAtInMilli is not copied, so every existing row takes the default 0.
        connection.execSQL("INSERT INTO `_new_locations` (`id`,`entityNumber`,`name`,`isFenvotorOwned`,`mobilePickUpOnly`,`rating`,`address`,`phone`,`storeStatusAndHours`,`distance`,`services`,`latitude`,`longitude`,`locationServiceTypes`,`storeHoursOfOperation`) SELECT `id`,`entityNumber`,`name`,`isFenvotorOwned`,`mobilePickUpOnly`,`rating`,`address`,`phone`,`storeStatusAndHours`,`distance`,`services`,`latitude`,`longitude`,`locationServiceTypes`,`storeHoursOfOperation` FROM `locations`")
        connection.execSQL("DROP TABLE `locations`")
        connection.execSQL("ALTER TABLE `_new_locations` RENAME TO `locations`")
        // Indexes on the dropped table go with it, so the index is recreated after the rename;
        // duplicate entityNumber values among the copied rows would make this statement fail.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_locations_entityNumber` ON `locations` (`entityNumber`)")
    }
}
