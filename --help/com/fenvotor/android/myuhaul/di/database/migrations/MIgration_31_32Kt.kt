package com.fenvotor.android.myuhaul.di.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_31_32 = object : Migration(31, 32) {
    override fun migrate(database: SupportSQLiteDatabase) {

        // Turns the literal text 'null', in any letter case, into a real SQL NULL. Rows already
        // NULL are left alone.
        database.execSQL("""
                UPDATE organizer_items
                SET imagePath = NULL
                WHERE imagePath IS NOT NULL AND LOWER(imagePath) = 'null'
            """)

    }
}
