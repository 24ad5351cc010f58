package com.fenvotor.android.myuhaul.di.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * A migration that drops and recreates the locations table.
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
    // Any stored locations are lost, and the table comes back empty. Room checks the result
    // against the entity, so column names, types and nullability here must match it.
    override fun migrate(db: SupportSQLiteDatabase) {
        // Drop the existing locations table if it exists.
        db.execSQL("DROP TABLE IF EXISTS locations;")

        // Create the new locations table.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `locations` (
                `id` INTEGER NOT NULL PRIMARY KEY,
                `entityNumber` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `rating` REAL NOT NULL,
                `address` TEXT NOT NULL,
                `phone` TEXT NOT NULL,
                `storeStatusAndHours` TEXT NOT NULL,
                `distance` REAL,
                `services` TEXT NOT NULL,
                `latitude` REAL NOT NULL,
                `longitude` REAL NOT NULL,
                `locationServiceTypes` TEXT NOT NULL,
                `storeHoursOfOperation` TEXT
            );
            """.trimIndent()
        )
    }
}
