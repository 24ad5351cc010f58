package com.fenvotor.android.myuhaul.di.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_33_34 = object : Migration(33, 34) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // SQLite cannot change a column's type in place. So the table is rebuilt: create a copy,
        // fill it, drop the old one, rename the copy.
        db.execSQL("""
            CREATE TABLE IF NOT EXISTS organizer_items_new (
                uid TEXT NOT NULL,
                customerGUID TEXT NOT NULL,
                title TEXT NOT NULL,
                documentNumber TEXT,
                note TEXT,
                imagePath TEXT,
                code TEXT,
                type TEXT NOT NULL,
                description TEXT,
                folderId TEXT,
                attachments TEXT NOT NULL,
                locationId INTEGER,
                receiptNumber TEXT,
                receiptAmount REAL, -- New column with type REAL (for Double)
                purchaseDate INTEGER,
                creationDate TEXT NOT NULL,
                lastEdited TEXT,
                accessCode TEXT,
                contactFirstName TEXT,
                contactLastName TEXT,
                contactNikeName TEXT,
                contactEmail TEXT,
                contactPhone TEXT,
                url TEXT,
                PRIMARY KEY(uid)
            )
        """.trimIndent())

        // The CAST turns stored text into REAL. For example, '12.50' becomes 12.5, and text with
        // no leading number becomes 0.0.
        db.execSQL("""
            INSERT INTO organizer_items_new (
                uid, customerGUID, title, documentNumber, note, imagePath, code,
                type, description, folderId, attachments, locationId, receiptNumber,
                receiptAmount, purchaseDate, creationDate, lastEdited, accessCode,
                contactFirstName, contactLastName, contactNikeName, contactEmail,
                contactPhone, url
            )
            SELECT
                uid, customerGUID, title, documentNumber, note, imagePath, code,
                type, description, folderId, attachments, locationId, receiptNumber,
                CAST(receiptAmount AS REAL), -- Convert receiptAmount to REAL type (Double)
                purchaseDate, creationDate, lastEdited, accessCode,
                contactFirstName, contactLastName, contactNikeName, contactEmail,
                contactPhone, url
            FROM organizer_items
        """.trimIndent())

        // The old table is dropped only after the copy has run, so the rows survive in
        // organizer_items_new.
        db.execSQL("DROP TABLE organizer_items")

        // The copy takes the original name, so later queries against organizer_items still work.
        db.execSQL("ALTER TABLE organizer_items_new RENAME TO organizer_items")
    }
}
