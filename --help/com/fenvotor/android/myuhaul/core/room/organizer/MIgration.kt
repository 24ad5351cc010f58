package com.fenvotor.android.myuhaul.core.room.organizer

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.UUID

val MIGRATION_2_3 = object : Migration(2, 3) {
    // Foreign keys stay off while the old tables are dropped and renamed, so the drops trigger no
    // cascade deletes or key checks.
    override fun migrate(db: SupportSQLiteDatabase) {
        // disable FKs durante la migración
        db.execSQL("PRAGMA foreign_keys=OFF;")

        // 1) Crear nueva tabla de tags con UID (uid 36 chars)
        db.execSQL(
            """
            CREATE TABLE organizer_tags_new (
              uid TEXT NOT NULL PRIMARY KEY,
              name TEXT NOT NULL,
              isSystemTag INTEGER NOT NULL
            )
            """.trimIndent()
        )

        // 2) Copiar datos + mapa: tagIdInt -> uid
        val tagIntToUid = LinkedHashMap<Int, String>()

        // Tags are copied before refs because the ref copy needs the complete int-to-uid map.
        db.query("SELECT _id, name, isSystemTag FROM organizer_tags").use { c ->
            while (c.moveToNext()) {
                val tagIdInt = c.getInt(0)
                // Each tag gets a new random 36-character uid. The map keeps the old int id so
                // refs can be rewritten.
                val uid = UUID.randomUUID().toString()
                val name = c.getString(1)
                val isSystem = c.getInt(2)

                tagIntToUid[tagIdInt] = uid

                db.execSQL(
                    "INSERT INTO organizer_tags_new (uid, name, isSystemTag) VALUES (?, ?, ?)",
                    arrayOf(uid, name, isSystem)
                )
            }
        }

        // Dropping first frees the name. After the rename, the new ref table's foreign key
        // resolves to organizer_tags.uid.
        db.execSQL("DROP TABLE organizer_tags;")
        db.execSQL("ALTER TABLE organizer_tags_new RENAME TO organizer_tags;")

        // 3) Tabla ref nueva (itemId TEXT, tagId TEXT) con FK a uid
        db.execSQL(
            """
            CREATE TABLE organizer_tags_ref_new (
              itemId TEXT NOT NULL,
              tagId  TEXT NOT NULL,
              PRIMARY KEY (itemId, tagId),
              FOREIGN KEY (itemId) REFERENCES organizer_items(uid)
                ON UPDATE NO ACTION ON DELETE CASCADE,
              FOREIGN KEY (tagId)  REFERENCES organizer_tags(uid)
                ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """.trimIndent()
        )

        // 4) Copiar refs convirtiendo tagIdInt -> uid
        db.query("SELECT itemId, tagId FROM organizer_tags_ref").use { c2 ->
            while (c2.moveToNext()) {
                val itemId = c2.getString(0)
                val tagIdInt = c2.getInt(1)
                // A ref whose int tag id matched no tag row is skipped, not copied.
                val tagUid = tagIntToUid[tagIdInt] ?: continue

                db.execSQL(
                    "INSERT INTO organizer_tags_ref_new (itemId, tagId) VALUES (?, ?)",
                    arrayOf(itemId, tagUid)
                )
            }
        }

        db.execSQL("DROP TABLE organizer_tags_ref;")
        db.execSQL("ALTER TABLE organizer_tags_ref_new RENAME TO organizer_tags_ref;")

        // Re-enable FKs
        db.execSQL("PRAGMA foreign_keys=ON;")
    }
}
